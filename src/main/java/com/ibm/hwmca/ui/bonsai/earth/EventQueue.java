package com.ibm.hwmca.ui.bonsai.earth;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue on which the console core posts changes of the tree's objects. Each posted event is
 * handed to every registered listener.
 */
public class EventQueue {

  private final List listeners = new ArrayList();

  public synchronized void addEventQueueListener(EventQueueListener listener) {
    listeners.add(listener);
  }

  public synchronized void removeEventQueueListener(EventQueueListener listener) {
    listeners.remove(listener);
  }

  /**
   * The registered listeners, as a copy.
   */
  public synchronized List getEventQueueListeners() {
    return new ArrayList(listeners);
  }

  public void post(Object event) {
    List current = getEventQueueListeners();
    for (int i = 0; i < current.size(); i++)
      ((EventQueueListener) current.get(i)).eventPosted(event);
  }
}
