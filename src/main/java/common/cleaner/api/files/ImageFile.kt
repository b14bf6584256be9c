/*
 * A LargeFile whose size is always supplied at construction.
 */
package common.cleaner.api.files

import java.io.File

class ImageFile(file: File, size: Long) : LargeFile(file, size)
