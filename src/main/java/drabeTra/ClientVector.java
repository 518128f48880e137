/*
 * Holds one client's name, monitor and access strings in public fields; the no-argument
 * constructor leaves all three null.
 */
package drabeTra;

public class ClientVector
{
    public String name;
    public String monitor;
    public String access;

    ClientVector() {}
    
    public ClientVector (String Name, String Monitor, String Access)
    {
    name         = Name;
    monitor      = Monitor;
    access       = Access;
    }
}
