/*
 * Intercepts player commands and, when the full text matches an entry of RegisteredCommands in
 * commands.yml, cancels it and replies with that command's configured message if the player holds
 * its permission, else the no-permissions message. commands.yml is reread from disk on each
 * config() call.
 */
package using;

import de.allatia.commandcreator.Plugin;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Using implements Listener {
    
    private FileConfiguration config() {
        return Plugin.getManager().getFileManager().getConfig(Plugin.getManager().getFileManager().getFilePath(), "commands.yml");
    }
    
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        // The whole message, including the slash and any arguments, so '/test foo' does not match
        // '/test'.
        String command = e.getMessage();
        List<String> list = config().getStringList("RegisteredCommands");

        Player p = e.getPlayer();

        if (list.contains(command)) {
            // Cancelled before replying, so the server does not also handle or reject the command.
            e.setCancelled(true);
            try {
                // Missing keys come back as null, which the permission check and the colour codes
                // refuse, so the player gets the error message below.
                String permission = config().getString(command + ".Permission");
                String message = config().getString(command + ".Message");
                if (p.hasPermission(permission)) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
                } else {
                    p.sendMessage(Plugin.getManager().getMessagesManager().getNoPermissionsMessage());
                }
            } catch (NullPointerException | IllegalArgumentException ex) {
                p.sendMessage(Plugin.getManager().getMessagesManager().getErrorMessage());
            }
        }
    }

}
