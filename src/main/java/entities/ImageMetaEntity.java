package entities;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import model.ImageKey;

/**
 * One row of the chat's image metadata (table image_meta): the image stored for imageKey, its
 * size and format, the file that holds it (imagePath) and when it was stored. Written in Java so
 * that Kotlin callers read imagePath as the platform type they use it as.
 */
public final class ImageMetaEntity implements Serializable {
    public final ImageKey imageKey;
    public final long width;
    public final long height;
    public final String format;
    public final String imagePath;
    public final Date updatedAt;

    public ImageMetaEntity(ImageKey imageKey, long width, long height, String format, String imagePath, Date updatedAt) {
        this.imageKey = imageKey;
        this.width = width;
        this.height = height;
        this.format = format;
        this.imagePath = imagePath;
        this.updatedAt = updatedAt;
    }

    public ImageKey getImageKey() { return imageKey; }
    public long getWidth() { return width; }
    public long getHeight() { return height; }
    public String getFormat() { return format; }
    public String getImagePath() { return imagePath; }
    public Date getUpdatedAt() { return updatedAt; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageMetaEntity)) return false;
        ImageMetaEntity o = (ImageMetaEntity) other;
        return width == o.width && height == o.height && Objects.equals(imageKey, o.imageKey)
                && Objects.equals(format, o.format) && Objects.equals(imagePath, o.imagePath)
                && Objects.equals(updatedAt, o.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageKey, width, height, format, imagePath, updatedAt);
    }

    @Override
    public String toString() {
        return "ImageMetaEntity(imageKey=" + imageKey + ", width=" + width + ", height=" + height
                + ", format=" + format + ", imagePath=" + imagePath + ", updatedAt=" + updatedAt + ")";
    }
}
