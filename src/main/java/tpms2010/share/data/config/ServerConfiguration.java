/*
 * Holds the server's settings as a mutable bean: a log folder and log max-date value, the client
 * version and server port, and the host, port, username, password and database of a tpms
 * connection. Every value, ports included, is a String passed through its getter and setter
 * unchanged, with no parsing or validation.
 */
package tpms2010.share.data.config;

public class ServerConfiguration {
    private String logFolder;
    private String logMaxDate;

    private String clientVersion;
    /**
     * Ports are Strings, so a caller that needs a number must parse them itself; non-numeric text
     * is accepted and stored as given.
     */
    private String serverPort;

    /**
     * Nothing here checks that the tpms fields are set together, so each stays null until its own
     * setter is called.
     */
    private String tpmsHost;
    private String tpmsPort;
    private String tpmsUsername;
    private String tpmsPassword;
    private String tpmsDatabase;

    public String getServerPort() {
        return serverPort;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getLogFolder() {
        return logFolder;
    }

    public void setLogFolder(String logFolder) {
        this.logFolder = logFolder;
    }

    public String getLogMaxDate() {
        return logMaxDate;
    }

    public void setLogMaxDate(String logMaxDate) {
        this.logMaxDate = logMaxDate;
    }

    public String getTpmsDatabase() {
        return tpmsDatabase;
    }

    public void setTpmsDatabase(String tpmsDatabase) {
        this.tpmsDatabase = tpmsDatabase;
    }

    public String getTpmsHost() {
        return tpmsHost;
    }

    public void setTpmsHost(String tpmsHost) {
        this.tpmsHost = tpmsHost;
    }

    public String getTpmsPassword() {
        return tpmsPassword;
    }

    public void setTpmsPassword(String tpmsPassword) {
        this.tpmsPassword = tpmsPassword;
    }

    public String getTpmsPort() {
        return tpmsPort;
    }

    public void setTpmsPort(String tpmsPort) {
        this.tpmsPort = tpmsPort;
    }

    public String getTpmsUsername() {
        return tpmsUsername;
    }

    public void setTpmsUsername(String tpmsUsername) {
        this.tpmsUsername = tpmsUsername;
    }
}
