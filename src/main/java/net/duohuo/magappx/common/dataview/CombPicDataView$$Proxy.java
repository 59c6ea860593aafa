/*
 * Runs IUtil.touchAlpha on each of the six @ClickAlpha image fields of CombPicDataView. It reads
 * those fields, so their views must already be bound. Both event hooks are empty.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

/**
 * @ClickAlpha 生成代理文件
 */
public class CombPicDataView$$Proxy implements IProxy<CombPicDataView> {
    @Override
    public void inject(Context context, CombPicDataView target) {
        //对图片的透明切换
        IUtil.touchAlpha(target.forthPicV);
        //对图片的透明切换
        IUtil.touchAlpha(target.rlFirstPic);
        //对图片的透明切换
        IUtil.touchAlpha(target.rlSecondPic);
        //对图片的透明切换
        IUtil.touchAlpha(target.thirdPicV);
        //对图片的透明切换
        IUtil.touchAlpha(target.firstPicV);
        //对图片的透明切换
        IUtil.touchAlpha(target.secondPicV);
    }

    /**
     * No events are registered here, so unInjectEvent has nothing to undo.
     */
    @Override
    public void injectEvent(CombPicDataView target) {
    }

    @Override
    public void unInjectEvent(CombPicDataView target) {
    }
}
