/*
 * Processor count read once at class load; any code may change it.
 */
package sysprop;

public class Processors {
    public static int count = Runtime.getRuntime().availableProcessors();
}
