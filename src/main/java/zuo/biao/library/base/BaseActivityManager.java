/*
 * Keeps one lazily created manager that records a login activity separately from a shared static
 * stack of other activities, so clear or finishAllActivity can finish them together; addActivity
 * creates the stack on first use.
 */
package zuo.biao.library.base;

import android.app.Activity;

import java.util.Stack;

/**activity管理类
 */
public class BaseActivityManager {
	private BaseActivityManager() {

	}

	private static BaseActivityManager instance;
	private static BaseActivity loginActivity;
	private static Stack<BaseActivity> activityStack;

	public static BaseActivityManager getAppManager() {
		if (instance == null) {
			instance = new BaseActivityManager();
		}
		return instance;
	}

	/**记录登录Activity
	 * @param activity
	 */
	public void addLogin(BaseActivity activity) {
		loginActivity = activity;
	}

	/**添加Activity到堆栈
	 * @param activity
	 */
	public void addActivity(BaseActivity activity) {
		if (activityStack == null) {
			activityStack = new Stack<BaseActivity>();
		}
		activityStack.add(activity);
	}

	/**结束指定的Activity
	 * @param activity
	 */
	public void finishActivity(Activity activity) {
		// Only an activity that is already finishing is removed; one still running stays on the
		// stack and is not finished here.
		if (activity != null && activity.isFinishing()) {
			activityStack.remove(activity);
		}
	}

	/**结束所有Activity
	 */
	public void clear() {
		if (loginActivity != null) {
			loginActivity.finish();
			loginActivity = null;
		}
		// The login activity is kept apart from the stack, so clear finishes it first and then
		// every stacked activity.
		finishAllActivity();
	}

	/**结束所有Activity
	 */
	public void finishAllActivity() {
		if (activityStack != null) {
			for (int i = 0, size = activityStack.size(); i < size; i++) {
				BaseActivity activity = activityStack.get(i);
				if (activity != null) {
					activity.finish();
				}
			}
			activityStack.clear();
		}
	}

}
