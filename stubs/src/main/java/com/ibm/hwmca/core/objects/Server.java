/*
 * Stand-in for the console core's managed-object type of a server. Status groups count their
 * objects by such types; nothing of the core's object is needed here.
 */
package com.ibm.hwmca.core.objects;

public class Server {
}
