// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.http.imageloader;

/**
 * 全局的图片加载器。本应用只把它注入到各 Presenter 中，实际加载都经由
 * {@link com.jess.arms.http.imageloader.glide.GlideArms}，所以这里不需要其它成员。
 */
public class ImageLoader {

    public ImageLoader() {
    }
}
