// Stand-in for the ZBLibrary UI framework (not served by any registry): the EventBus message of the app.
package zuo.biao.library.message;

public class EventMessage {
    /** What happened (the codes of EventConstant). */
    public int from;
    public Object org;

    public EventMessage(int from) {
        this.from = from;
    }

    public EventMessage(int from, Object org) {
        this.from = from;
        this.org = org;
    }
}
