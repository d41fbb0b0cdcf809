/*
 * An empty Serializable bean: NengLiItemAdapter shows whatever properties it exposes.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

public class CoreCompetenceInfo implements Serializable {
}
