/*
 * Builds a full image address from a server-relative path and loads it into a Fresco view.
 */
package app.util;

import com.facebook.drawee.view.SimpleDraweeView;

import app.network.ServerUrl;

public class ImageLoader {
    public static void loadImage(SimpleDraweeView image,String src)
    {
        // src is appended directly to the host, so it must begin with a slash.
        String imageSrc="https://musicapp.example"+src;
        image.setImageURI(ServerUrl.rewrite(imageSrc));

    }
}
