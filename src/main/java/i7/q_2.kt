package i7

import androidx.emoji2.text.EmojiCompat

/** An EmojiCompat configuration that loads its metadata with [loader]. */
class q_2(loader: p_2) : EmojiCompat.Config(loader)
