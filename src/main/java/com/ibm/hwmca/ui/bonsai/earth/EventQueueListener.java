package com.ibm.hwmca.ui.bonsai.earth;

/**
 * Is told of each event posted on the tree manager's event queue.
 */
public interface EventQueueListener {

  void eventPosted(Object event);
}
