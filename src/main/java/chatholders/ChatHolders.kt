package chatholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import surveys.SurveyFull

/** A chat message row; [callback] is the chat screen that opens its images and links. */
class ChatMessageHolder(itemView: View, val callback: Any) : RecyclerView.ViewHolder(itemView)

/** Brings back a survey that was left unfinished, to answer it again. */
fun interface SurveyCallback {
    fun recoverSurvey(survey: SurveyFull)
}

/** A survey row of the chat; [callback] reopens the survey. */
class SurveyHolder(itemView: View, val callback: SurveyCallback) : RecyclerView.ViewHolder(itemView)
