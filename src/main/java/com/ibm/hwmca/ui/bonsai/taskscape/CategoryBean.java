package com.ibm.hwmca.ui.bonsai.taskscape;

import java.util.Iterator;
import java.util.List;

/**
 * A category of tasks in a work area, with its name in the user's locale. A null task is a spacer.
 */
public class CategoryBean {

  private final String name;
  private final List tasks;

  public CategoryBean(String name, List tasks) {
    this.name = name;
    this.tasks = tasks;
  }

  public String getName() {
    return name;
  }

  /**
   * The number of tasks, spacers left out.
   */
  public int getTaskCount() {
    int count = 0;
    for (Iterator i = tasks.iterator(); i.hasNext(); ) {
      if (i.next() != null)
        count++;
    }
    return count;
  }

  public Iterator getTasks() {
    return tasks.iterator();
  }
}
