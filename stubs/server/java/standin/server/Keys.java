// Stand-in for the app's REST backend (stubs/server): the four AES keys the backend shares with the
// app. The app reads them from res/values/settings.xml (key_primary_token, key_primary_file,
// key_secondary_token, key_secondary_file) and picks the primary pair only when the config's file_url
// is exactly "http://files.example/"; this server's file_url is on localhost, so it uses the secondary pair.
package standin.server;

import java.nio.file.Path;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class Keys {
    public static final String PRIMARY_FILE_URL = "http://files.example/";

    public final String primaryToken, primaryFile, secondaryToken, secondaryFile;

    public Keys(String primaryToken, String primaryFile, String secondaryToken, String secondaryFile) {
        this.primaryToken = check(primaryToken);
        this.primaryFile = check(primaryFile);
        this.secondaryToken = check(secondaryToken);
        this.secondaryFile = check(secondaryFile);
    }

    private static String check(String k) {
        if (k == null || k.getBytes(java.nio.charset.StandardCharsets.UTF_8).length != 16)
            throw new IllegalArgumentException("AES key must be 16 bytes: " + k);
        return k;
    }

    /** The key that encrypts course file paths for a config whose file_url is fileUrl. */
    public String tokenKeyFor(String fileUrl) {
        return PRIMARY_FILE_URL.equals(fileUrl) ? primaryToken : secondaryToken;
    }

    /** The key that encrypts downloaded file contents for a config whose file_url is fileUrl. */
    public String fileKeyFor(String fileUrl) {
        return PRIMARY_FILE_URL.equals(fileUrl) ? primaryFile : secondaryFile;
    }

    /** Reads the four keys from the app's res/values/settings.xml. */
    public static Keys fromSettingsXml(Path settingsXml) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(settingsXml.toFile());
            NodeList list = doc.getElementsByTagName("string");
            String[] names = {"key_primary_token", "key_primary_file", "key_secondary_token", "key_secondary_file"};
            String[] vals = new String[4];
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                for (int n = 0; n < 4; n++)
                    if (names[n].equals(e.getAttribute("name"))) vals[n] = e.getTextContent().trim();
            }
            return new Keys(vals[0], vals[1], vals[2], vals[3]);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read keys from " + settingsXml, e);
        }
    }
}
