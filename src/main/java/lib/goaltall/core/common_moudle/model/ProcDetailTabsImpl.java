package lib.goaltall.core.common_moudle.model;

/**
 * Model of a process detail screen: the handling history of the process shown (setProcId); with
 * no process id it answers "ok" at once.
 */
public class ProcDetailTabsImpl extends ProcFlowChatImpl {
}
