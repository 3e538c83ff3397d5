/*
 * Single-method contract for work that runs on demand and returns an untyped result.
 */
package app.task2;

public interface Executable {

    Object execute();
}
