package util

import com.solroto.widget.MyProgressBar
import kotlinx.coroutines.delay

/** Fills a MyProgressBar from 0 to 100, suspending until it is full. */
object ProgressAnimator {
    suspend fun animate(bar: MyProgressBar) {
        for (progress in 0..100) {
            bar.setProgress(progress)
            delay(30)
        }
    }
}
