package files;

import de.allatia.commandcreator.Plugin;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Commands File class so you can find your commands configuration easier
 */
public class CommandsFile {
    
    public CommandsFile(String filePath, String fileName) {

        List<String> list = new ArrayList<>();
        // The entry keeps its leading slash because it is compared with the full chat line of the
        // command event.
        list.add("/test");


        //---------------------------------------------------
        // ###HERE WILL BE THE REGISTERED COMMANDS LIST###
        // ###EVERY COMMAND WITH A MESSAGE (THE MESSAGE
        // ###WHAT HAPPENE IF YOU USE THIS COMMAND
        // ###EVERY COMMAND WITH A PERMISSION, IF YOU HAVE IT,
        // ### YOU CAN SEE THE MESSAGE OR OT SEE IT
        //---------------------------------------------------

        //The command '/test'
        String command = list.get(0);

        //Commands File create
        Plugin.getManager().getFileManager().createConfig(filePath, fileName, new String[]{"RegisteredCommands", command + ".Permission", command + ".Message"}, new Object[]{list, "cmd.test", "&cThis is a test command."});
    }
}
