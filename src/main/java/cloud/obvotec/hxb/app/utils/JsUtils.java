package cloud.obvotec.hxb.app.utils;

/**
 * Scripts run in the app's web pages.
 */
public class JsUtils {

    /**
     * 签到攻略：页面加载完后执行。定义 window.signStrategy()，并把它绑到页面上 id 为 "signStrategy" 的元素的点击上；
     * 它让页面跳转到 js://webview?signStrategy=1，由签到页拦截后弹出签到攻略对话框。
     */
    public static String signStrategy() {
        return "javascript:(function(){"
                + "window.signStrategy=function(){window.location.href='js://webview?signStrategy=1';};"
                + "var el=document.getElementById('signStrategy');"
                + "if(el){el.onclick=function(e){if(e){e.preventDefault();}window.signStrategy();return false;};}"
                + "})()";
    }
}
