// Stand-in for a Minecraft server: it runs in its working directory, loads the plug-in named by plugin.yml
// on the class path, and takes its players from the arguments and their commands from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();

    /**
     * @param players each NAME or NAME:perm1,perm2 is an online player holding those permissions
     */
    public Server(String... players) {
        for (String player : players) {
            String[] parts = player.split(":", 2);
            this.players.put(parts[0], new OnlinePlayer(parts[0], parts.length > 1 ? List.of(parts[1].split(",")) : List.of()));
        }
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Creates the class that plugin.yml's main names and enables it.
     */
    public JavaPlugin enable() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    /**
     * @param line NAME /command args: that player types that command
     */
    public void chat(String line) throws ReflectiveOperationException {
        String[] parts = line.split(" ", 2);
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(players.get(parts[0]), parts[1]);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            event.getPlayer().sendMessage("Unknown command.");
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        JavaPlugin plugin = server.enable();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.equals("stop"); line = input.readLine()) {
            server.chat(line);
        }
        plugin.onDisable();
    }

    private record OnlinePlayer(String name, List<String> permissions) implements Player {

        @Override
        public boolean hasPermission(String name) {
            // A server refuses a null permission name.
            if (name == null) {
                throw new IllegalArgumentException("No permission name");
            }
            return permissions.contains(name);
        }

        @Override
        public void sendMessage(String message) {
            System.out.println("[" + name + "] " + message);
        }
    }
}
