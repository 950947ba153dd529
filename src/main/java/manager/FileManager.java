package manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Every method loads the file again from disk, so no configuration stays cached between calls.
 */
public class FileManager {

    /**
     * Get your filePath
     *
     * @return the wanted filePath
     */
    public String getFilePath() {
        // A relative path, so the folder is resolved against the server's working directory.
        return "plugins/" + "CommandCreator" + "/";
    }

    /**
     * Get a File to create or edit it
     *
     * @param filePath is the path of your plugins
     * @param fileName is the name of your yml
     * @return The wanted File.
     */
    public File getFile(String filePath, String fileName) {
        return new File(filePath, fileName);
    }

    /**
     * Gets you the FileConfiguration and so you can do things with it
     *
     * @param filePath is the path of your plugins
     * @param fileName is the name of your yml
     * @return FileConfiguration
     */
    public FileConfiguration getConfig(String filePath, String fileName) {
        // Bukkit's loadConfiguration gives an empty configuration when the file does not exist
        // yet.
        return YamlConfiguration.loadConfiguration(getFile(filePath, fileName));
    }

    /**
     * Creates a FileConfiguration and Paths (Keys)
     *
     * @param filePath is the path of your plugins
     * @param fileName is the name of your yml
     * @param paths You have to add your Paths (Keys) which will be created
     * @param things You also have to add the things (Strings) what in the
     * Paths (Keys) have to be.
     * @return the created FileConfiguration
     */
    public FileConfiguration createConfig(String filePath, String fileName, String[] paths, Object[] things) {
        // Defaults only fill keys that are missing, so values already in the file are kept.
        FileConfiguration config = getConfig(filePath, fileName);
        // Without copyDefaults(true) the defaults would stay in memory and never be written by
        // save.
        config.options().copyDefaults(true);

        // Each paths[i] gets things[i]. If things is shorter, this throws
        // ArrayIndexOutOfBoundsException, and extra things are ignored.
        for (int i = 0; i < paths.length; i++) {
            config.addDefault(paths[i], things[i]);
        }

        // A failed save is printed with its cause, and the caller still gets the configuration but
        // the file may be unchanged.
        try {
            config.save(getFile(filePath, fileName));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return config;
    }

    /**
     * Deletes a config file
     * @param filePath is the path of your plugins
     * @param fileName is the name of your yml
     */
    public void deleteConfig(String filePath, String fileName) {
        File file = getFile(filePath, fileName);
        // The boolean result is ignored, so the caller is not told whether the file was removed.
        file.delete();
    }

    /**
     * Sets a value at a config path and saves the file
     *
     * @param filePath is the path of your plugins
     * @param fileName is the name of your yml
     * @param configPath is the path what you want to set
     * @param thingToSet is the thing what is in the wanted config path
     */
    public void set(String filePath, String fileName, String configPath, Object thingToSet) {
        // This works on a fresh load, so each call reads the file, changes one path and writes it
        // back.
        FileConfiguration config = getConfig(filePath, fileName);

        config.set(configPath, thingToSet);

        try {
            config.save(getFile(filePath, fileName));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves a config for the changes
     *
     * @param filePath is the path of your plugins
     * @param fileName is the name of your yml
     */
    public void save(String filePath, String fileName) {
        // This writes back a copy just loaded from disk, not a FileConfiguration the caller
        // already holds.
        FileConfiguration config = getConfig(filePath, fileName);

        try {
            config.save(getFile(filePath, fileName));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gets your FileConfiguration config to get what is in the special config path
     *
     * @param config is your FileConfiguration
     * @param configPath is the path from what you want to get what is in
     * @return the thing in the path
     */
    public Object get(FileConfiguration config, String configPath) {
        // This reads only the given object and does not touch the disk.
        return config.get(configPath);
    }

    /**
     * Gets the thing what is in the special path
     *
     * @param filePath is the path of your plugins
     * @param fileName is the name of your yml
     * @param configPath is the path from what you want to get what is in
     * @return the thing in the path
     */
    public Object get(String filePath, String fileName, String configPath) {
        return getConfig(filePath, fileName).get(configPath);
    }

}
