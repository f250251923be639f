/* Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.utils;

import io.reactivex.Observable;

/** Something whose end RxLifecycleUtils ties a stream to. */
public interface Lifecycleable {
    Observable<Object> destroyEvent();
}
