/*
 * One process node: its name, an int status and the list of History entries recorded for it.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.util.List;
import java.io.Serializable;

public class Nodes implements Serializable {

    private List<History> history;
    private String nodeName;
    /**
     * Being an int, an unset status reads 0, the same as an explicit 0.
     */
    private int status;

    public List<History> getHistory() {
        return history;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
