/*
 * Plugin entry point: on enable it writes default config files, registers the command listener and
 * logs a prefixed console message; on disable it logs another.
 */
package de.allatia.commandcreator;

import files.Files;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
    
    @Override
    public void onEnable() {
        //Creating config files
        new Files(Plugin.getManager().getFileManager().getFilePath());
        
        //Register listeners
        new Registeration(this);

        // Runs after Files, so messages.yml already holds its keys.
        Bukkit.getConsoleSender().sendMessage(Plugin.getManager().getMessagesManager().getEnabledMessage());
    }
    
    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(Plugin.getManager().getMessagesManager().getDisabledMessage());
    }
}
