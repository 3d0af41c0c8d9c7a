// Stand-in for the ZBLibrary UI framework (not served by any registry): the base of the app's beans.
package zuo.biao.library.base;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** Whether the bean holds what it needs to be shown or sent. */
    protected abstract boolean isCorrect();
}
