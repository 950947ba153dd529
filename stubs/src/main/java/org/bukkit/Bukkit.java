// Stand-in for the Bukkit API: the server's static access point.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * @return the console, which prints each message to standard output
     */
    public static CommandSender getConsoleSender() {
        return System.out::println;
    }
}
