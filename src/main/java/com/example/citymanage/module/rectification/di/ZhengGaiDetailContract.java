/*
 * Defines the detail screen's view callbacks and the three network operations its model offers,
 * each returned as an RxJava Observable.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.ZhengGaiDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ZhengGaiDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the loaded detail for display.
         */
        void updateDetail(ZhengGaiDetail gaiDetail);

        void send(List<PostFileBean> fileBeans);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * In ZhengGaiDetailModel the params map becomes the request body, and the Boolean comes
         * from mapping the response.
         */
        Observable<Boolean> zhenggaiSubmit(Map<String, Object> params);

        /**
         * The three strings are passed unchanged to the service call of the same name.
         */
        Observable<ZhengGaiDetail> zhenggaiDetail(String id, String attach, String type);

        Observable<AliGatherOss> getOtherToken(Map<String, Object> params);
    }
}
