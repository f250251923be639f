/*
 * Declares the reply screen's calls: the model fetches upload credentials and posts the reply, and
 * the view receives the uploaded files to send.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface SuperviseReplyContract {
    interface View extends IView {
        /**
         * Receives the uploaded files in the order their local paths were given.
         */
        void send(List<PostFileBean> fileList);
    }

    interface Model extends IModel {
        Observable<AliGatherOss> getOtherToken(Map<String, Object> params);

        Observable<Boolean> replay(Map<String, Object> params);
    }
}
