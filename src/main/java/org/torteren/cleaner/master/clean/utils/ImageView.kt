/*
 * Shows a cover for a file in an image view, chosen by its lowercased extension. Images and videos
 * are decoded by Glide, with a matching icon as placeholder and error drawable. Other known types
 * get a fixed drawable, and anything else gets the unknown-file icon.
 */
package org.torteren.cleaner.master.clean.utils

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.torteren.cleaner.master.clean.R
import java.io.File

/**
 * Load user internal thumbnail or set default picture from resources.
 */
fun setCover(imageView: AppCompatImageView, path: String) = setCover(imageView, File(path))

/**
 * Load user internal thumbnail or set default picture from resources,
 * chosen by the file extension.
 */
fun setCover(imageView: AppCompatImageView, file: File) {
    // Clears any foreground drawable first, so none set by an earlier call stays over the new
    // cover.
    imageView.foreground = null
    // The extension is the text after the last dot, so "Clip.MP4" matches "mp4"; a name with no
    // dot falls to the else branch.
    when (file.extension.lowercase()) {
        "png", "gif", "jpeg", "jpg" -> {
            Glide.with(imageView)
                .load(file)
                .error(R.drawable.ic_file_image)
                .placeholder(R.drawable.ic_file_image)
                .optionalCenterCrop()
                .into(imageView)
        }
        "mp4", "3gp", "avi", "mov" -> {
            // For a video file Glide decodes a still frame to use as the thumbnail, center-cropped
            // when the view allows it.
            Glide.with(imageView)
                .load(file)
                .optionalCenterCrop()
                .error(R.drawable.ic_file_videos)
                .placeholder(R.drawable.ic_file_videos)
                .listener(object : RequestListener<Drawable> {
                    // Returning true marks the failure as handled, so Glide does not put the error
                    // drawable on the target and the placeholder stays in view.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = true

                    // Returning false lets Glide set the decoded frame on the view as usual.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false

                })
                .into(imageView)
        }
        "mp3", "aac", "m4a", "opus", "amr", "wav" -> imageView.setImageResource(R.drawable.ic_file_audio)
        "doc", "docx" -> imageView.setImageResource(R.drawable.ic_file_doc)
        "ppt", "pptx" -> imageView.setImageResource(R.drawable.ic_file_ppt)
        "xls", "xlsx" -> imageView.setImageResource(R.drawable.ic_file_excel)
        "pdf" -> imageView.setImageResource(R.drawable.ic_file_pdf)
        "txt" -> imageView.setImageResource(R.drawable.ic_file_text)
        else -> imageView.setImageResource(R.drawable.ic_file_unkn)
    }
}
