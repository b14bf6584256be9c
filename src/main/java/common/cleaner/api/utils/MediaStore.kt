/*
 * Sorts a file path or content URI string into image, video or audio media and picks the matching
 * MediaStore external collection URI for it. The fast checks only compare the string's ending with
 * fixed extension lists. The slow checks run the fast check first, then fall back to the MIME type
 * from FileUtils and to a prefix match against the collection's content URI.
 */
package common.cleaner.api.utils

import android.net.Uri
import android.provider.MediaStore
import java.io.File

fun getPhotoExtensions(): Array<String> {
    return arrayOf(".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".apng", ".avif")
}

fun getVideoExtensions(): Array<String> {
    return arrayOf(".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp")
}

fun getAudioExtensions(): Array<String> {
    return arrayOf(".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac")
}

/**
 * The comparison ignores case, so "IMG_01.JPG" matches ".jpg"; each extension includes its dot, so
 * a bare name such as "jpg" does not match.
 */
fun String.isImageFast(): Boolean {
    return getPhotoExtensions().any { this.endsWith(it, true) }
}

fun String.isAudioFast(): Boolean {
    return getAudioExtensions().any { this.endsWith(it, true) }
}

fun String.isVideoFast(): Boolean {
    return getVideoExtensions().any { this.endsWith(it, true) }
}

/**
 * The cheaper extension test runs first, so the File and MIME lookup is skipped whenever the
 * ending already matches.
 */
fun String.isImageSlow(): Boolean {
    if (isImageFast()) return true

    return FileUtils.getMimeType(File(this)).startsWith("image") || this.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
}

fun String.isVideoSlow(): Boolean {
    if (isVideoFast()) return true

    return FileUtils.getMimeType(File(this)).startsWith("video") || this.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())
}

fun String.isAudioSlow(): Boolean {
    if (isAudioFast()) return true

    return FileUtils.getMimeType(File(this)).startsWith("audio") || this.startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString())
}

/**
 * The checks run in a fixed order (image, then video, then audio), and the first match wins; for
 * example "clip.MKV" is not an image by extension, then passes the video check and gets the Video
 * URI. Paths that match none of the three get the generic external Files collection.
 */
fun getFileExtUri(path: String): Uri {
    return when {
        path.isImageSlow() -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        path.isVideoSlow() ->  MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        path.isAudioSlow() -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        else ->  MediaStore.Files.getContentUri("external")
    }
}
