package com.ibm.hwmca.ui.bonsai.taskscape;

import com.ibm.hwmca.fw.util.LocalizableText;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;
import com.ibm.hwmca.ui.bonsai.servlet.util.TreeSelectionListener;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObject;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObjectListener;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The tasks of a work area, by category, for one user. In the tree data, workarea.KEY.root and
 * workarea.KEY.category.ID list task ids ("-" is a spacer), workarea.KEY.categories lists the
 * category ids, and task.ID.icon and task.ID.url describe a task. Names and captions are keys of
 * the bonsai bundle: task.ID.name, task.ID.caption and category.ID.name. The lists are built once,
 * in the user's locale; they do not depend on the selected tree node.
 */
public class CategorizedTasksModel implements TreeSelectionListener, UserObjectListener {

  private static final String BUNDLE_NAME = "com/ibm/hwmca/ui/bonsai/res/bonsai";
  private static final String SPACER = "-";

  private final List rootTasks;
  private final List categories = new ArrayList();
  private final List alphabeticalTasks = new ArrayList();

  public CategorizedTasksModel(String workarea, UserObject userObject) {
    Locale locale = userObject.getLocale();
    String prefix = "workarea." + workarea + ".";
    rootTasks = getTasks(prefix + "root", locale, alphabeticalTasks);
    List ids = BonsaiTreeManager.getBonsaiTreeManager().getListProperty(prefix + "categories");
    for (int i = 0; i < ids.size(); i++) {
      String id = (String) ids.get(i);
      categories.add(new CategoryBean(text("category." + id + ".name", locale),
          getTasks(prefix + "category." + id, locale, alphabeticalTasks)));
    }
    final Collator collator = Collator.getInstance(locale);
    Collections.sort(alphabeticalTasks, new Comparator() {
      public int compare(Object a, Object b) {
        return collator.compare(((CategorizedTaskBean) a).getName(), ((CategorizedTaskBean) b).getName());
      }
    });
  }

  public List getRootTasks() {
    return rootTasks;
  }

  /**
   * The categories, as CategoryBean.
   */
  public List getCategories() {
    return categories;
  }

  /**
   * All tasks of the work area, by name in the user's locale, with no spacers.
   */
  public List getAlphabeticalTaskList() {
    return alphabeticalTasks;
  }

  public void treeSelectionChanged(UserObject userObject) {
  }

  public void userObjectDisconnecting(UserObject userObject) {
  }

  public void userObjectReconnecting(UserObject userObject) {
  }

  public void userObjectDying(UserObject userObject) {
  }

  /**
   * The tasks that the tree data lists under that key, spacers as null; adds each task to all.
   */
  private static List getTasks(String key, Locale locale, List all) {
    BonsaiTreeManager manager = BonsaiTreeManager.getBonsaiTreeManager();
    List tasks = new ArrayList();
    List ids = manager.getListProperty(key);
    for (int i = 0; i < ids.size(); i++) {
      String id = (String) ids.get(i);
      if (SPACER.equals(id)) {
        tasks.add(null);
        continue;
      }
      CategorizedTaskBean task = new CategorizedTaskBean(text("task." + id + ".name", locale),
          text("task." + id + ".caption", locale), manager.getProperty("task." + id + ".icon"),
          manager.getProperty("task." + id + ".url"));
      tasks.add(task);
      all.add(task);
    }
    return tasks;
  }

  private static String text(String key, Locale locale) {
    return new LocalizableText(BUNDLE_NAME, key).toString(locale);
  }
}
