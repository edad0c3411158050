// Stand-in for the host IDE: the help topic that F1 opens.
package oracle.ide.help;

public class HelpInfo {
    private final String _topic;

    public HelpInfo(String topic) {
        _topic = topic;
    }

    /**
     * Host side: the topic to open.
     */
    public String getTopic() {
        return _topic;
    }
}
