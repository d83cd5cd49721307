/* Stand-in for Minecraft 1.8.9's server list entry: its name, address and base64 PNG icon. */
package net.minecraft.client.multiplayer;

public class ServerData {
    public String serverName;
    public String serverIP;
    private String serverIcon;

    /**
     * isLan is dropped here, while 1.8.9 keeps it.
     */
    public ServerData(String name, String ip, boolean isLan) {
        this.serverName = name;
        this.serverIP = ip;
    }

    public String getBase64EncodedIconData() {
        return serverIcon;
    }

    public void setBase64EncodedIconData(String icon) {
        this.serverIcon = icon;
    }
}
