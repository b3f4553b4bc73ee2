/*
 * Gives AudioOpener.AudioListener a set of empty extension callbacks for playback, progress,
 * chapter, section and book start and end events, so calling any of them compiles and does
 * nothing.
 */
package com.dz.business.reader.ui.page

import com.dz.business.repository.entity.BookEntity
import reader.xo.base.TextSection

/**
 * Because these are extensions, a member of AudioListener with the same signature would be called
 * instead at any call site.
 */
fun AudioOpener.AudioListener.onOpenFid(bookId: String, fid: String) {}
fun AudioOpener.AudioListener.onStart() {}
fun AudioOpener.AudioListener.onStop() {}
fun AudioOpener.AudioListener.onProgress(
    currentPosition: Long,
    duration: Long,
    section: TextSection
) {}
fun AudioOpener.AudioListener.onChapterIndex(bookId: String, index: Int) {}
fun AudioOpener.AudioListener.onBookInfo(bookInfo: BookEntity) {}
fun AudioOpener.AudioListener.onSectionChanged(
    bookId: String,
    currentTextSection: TextSection
) {}
fun AudioOpener.AudioListener.onBookStart(bookId: String) {}
fun AudioOpener.AudioListener.onBookEnd(bookId: String) {}
