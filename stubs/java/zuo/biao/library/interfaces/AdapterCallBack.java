// Stand-in for the ZBLibrary UI framework (not served by any registry): how a list screen makes and fills its adapter.
package zuo.biao.library.interfaces;

public interface AdapterCallBack<A> {
    A createAdapter();

    void refreshAdapter();
}
