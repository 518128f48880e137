package drabeTra;

/**
 * Holds the global debug switch.
 */
public class Debug
{
/**
 * A compile-time constant set to false, so code guarded by it is dropped.
 */
public static final boolean dmode = false;       // Debug mode flag.

    Debug() {}                  // Constructor.
}
