/*
 * Wraps one StartScreenNews as a BaseModel item for the horizontal news list.
 */
package startscreen.news

import app.help.cards.BaseModel
import eu.ixmero.kompass.model.StartScreenNews

class NewsItem(): BaseModel() {
    lateinit var startScreenNews:StartScreenNews
    constructor(startScreenNews: StartScreenNews):this(){
        this.startScreenNews = startScreenNews
    }
}
