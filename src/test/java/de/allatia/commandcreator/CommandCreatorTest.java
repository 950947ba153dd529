/*
 * Runs the plug-in through Server, which loads it from plugin.yml, and checks what it prints and
 * what it keeps in messages.yml and commands.yml. Before each test both files are deleted,
 * standard output is redirected into a buffer, and a server with Alice (holding cmd.test) and Bob
 * (holding nothing) enables the plug-in. After each test the real output is restored. printed
 * drains the buffer, so each assertion sees only the lines since the previous drain.
 */
package de.allatia.commandcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import manager.FileManager;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the plug-in as the stand-in server does, from plugin.yml, in target/server/.
 */
class CommandCreatorTest {

    /**
     * Kept so restoreOutput can undo the redirect; without it, later tests would print into this
     * instance's buffer.
     */
    private final PrintStream standardOutput = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final FileManager files = Plugin.getManager().getFileManager();
    private final String path = files.getFilePath();
    private Server server;
    private JavaPlugin plugin;

    @BeforeEach
    void start() throws Exception {
        // Deleting before enabling makes every test start from the defaults the plug-in writes,
        // whatever an earlier test changed.
        files.deleteConfig(path, "messages.yml");
        files.deleteConfig(path, "commands.yml");
        // Autoflush pushes each println into the buffer at once.
        System.setOut(new PrintStream(output, true));
        server = new Server("Alice:cmd.test", "Bob");
        plugin = server.enable();
    }

    @AfterEach
    void restoreOutput() {
        System.setOut(standardOutput);
    }

    /**
     * @return the lines printed since the last call
     */
    private List<String> printed() {
        List<String> lines = output.toString().lines().toList();
        // Resetting is what limits the next call to new lines.
        output.reset();
        return lines;
    }

    @Test
    void startWritesDefaultsAndKeepsChangedValues() throws Exception {
        assertEquals(List.of("§b[§aCommandCreator§b] §8Plugin enabled."), printed());
        assertEquals(" &cNo permissions!", files.get(path, "messages.yml", "NoPermissions"));
        assertEquals(List.of("/test"), files.get(path, "commands.yml", "RegisteredCommands"));
        assertEquals("cmd.test", files.get(path, "commands.yml", "/test.Permission"));
        assertEquals("&cThis is a test command.", files.get(path, "commands.yml", "/test.Message"));

        files.set(path, "messages.yml", "Prefix", "&6[CC]");
        // Enabling again with the file present keeps the changed Prefix instead of rewriting the
        // default.
        server.enable();
        assertEquals(List.of("§6[CC] §8Plugin enabled."), printed());
        assertEquals("&6[CC]", files.get(path, "messages.yml", "Prefix"));
    }

    @Test
    void registeredCommandsAnswerAndOthersGoToTheServer() throws Exception {
        // Discards the enable message.
        printed();
        server.chat("Alice /test");
        server.chat("Bob /test");
        server.chat("Alice /test now");
        server.chat("Alice /nothing");
        // Bob's line has two spaces because the stored NoPermissions value starts with one. "/test
        // now" is not answered, so only the exact command matches.
        assertEquals(List.of("[Alice] §cThis is a test command.", "[Bob]  §cNo permissions!",
                "[Alice] Unknown command.", "[Alice] Unknown command."), printed());

        files.set(path, "commands.yml", "RegisteredCommands", List.of("/test", "/rules"));
        // Listed with no Permission, then with no Message, the command answers with the error
        // text; once both are set, &a becomes §a.
        server.chat("Bob /rules");
        files.set(path, "commands.yml", "/rules.Permission", "cmd.test");
        server.chat("Alice /rules");
        files.set(path, "commands.yml", "/rules.Message", "&aBe nice.");
        server.chat("Alice /rules");
        assertEquals(List.of("[Bob]  §cThere was an error!", "[Alice]  §cThere was an error!", "[Alice] §aBe nice."),
                printed());
    }

    @Test
    void stopSendsTheDisabledMessageAsTheFileHoldsIt() {
        files.set(path, "messages.yml", "Plugin.Disabled", " &8Bye.");
        printed();
        plugin.onDisable();
        assertEquals(List.of("§b[§aCommandCreator§b] §8Bye."), printed());
    }

    @Test
    void fileManagerKeepsSetsGetsAndDeletes() {
        files.set(path, "test.yml", "Kept", "value");
        // The existing "Kept" value wins over its default, while the missing "Added" is written.
        FileConfiguration config = files.createConfig(path, "test.yml", new String[]{"Kept", "Added"}, new Object[]{"default", "new"});
        assertEquals("value", files.get(config, "Kept"));
        assertEquals("new", files.get(path, "test.yml", "Added"));

        files.deleteConfig(path, "test.yml");
        assertFalse(files.getFile(path, "test.yml").exists());
    }
}
