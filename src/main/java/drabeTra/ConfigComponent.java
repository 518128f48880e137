/*
 * Declares a single method, store, with no arguments and no result.
 */
package drabeTra;

public interface ConfigComponent
{
    public abstract void store();
}
