package com.ibm.hwmca.ui.bonsai.status;

import com.ibm.hwmca.fw.util.LocalizableText;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The categories of the objects that status groups hold. In the tree data, status.categories lists
 * the category ids and status.category.ID the managed-object classes of each; the first class
 * names the category: status.icon.CLASS is its icon, and status.category.CLASS its name in the
 * bonsai bundle.
 */
public class StatusUtils {

  private static List categories;

  /**
   * The categories, each one shared Class[].
   */
  public static synchronized List getCategories() {
    if (categories == null) {
      BonsaiTreeManager manager = BonsaiTreeManager.getBonsaiTreeManager();
      List list = new ArrayList();
      List ids = manager.getListProperty("status.categories");
      for (int i = 0; i < ids.size(); i++) {
        List names = manager.getListProperty("status.category." + ids.get(i));
        Class[] classes = new Class[names.size()];
        for (int c = 0; c < classes.length; c++)
          classes[c] = getClass((String) names.get(c));
        list.add(classes);
      }
      categories = Collections.unmodifiableList(list);
    }
    return categories;
  }

  public static String getCategoryIcon(String className) {
    return BonsaiTreeManager.getBonsaiTreeManager().getProperty("status.icon." + className);
  }

  public static String getCategoryName(Locale locale, String className) {
    return new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai", "status.category." + className).toString(locale);
  }

  static Class getClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("unknown managed-object class " + name);
    }
  }
}
