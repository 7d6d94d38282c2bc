package com.jalvito.mvp2;

/**
 * 在MVP中的View，是dumb 的，他不包含甚至不被主动的触发的任何业务逻辑。
 * 它通知事件给presenter,并且接受view的模块数据
 */

public interface MvpView {

}
