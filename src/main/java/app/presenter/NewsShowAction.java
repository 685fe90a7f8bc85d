/*
 * Keeps the whole start-screen news response and unwraps it only at apply time, passing just its
 * news content to StartScreenView.showNews.
 */
package app.presenter;

import eu.ixmero.kompass.model.StartScreenNewsResponse;

import app.base.BasePresenter;

import app.view.StartScreenView;

public final class NewsShowAction implements BasePresenter.ViewAction {
  public final StartScreenNewsResponse news;

  public NewsShowAction(StartScreenNewsResponse news) {
    this.news = news;
  }

  @Override
  public final void apply(Object view) {
    ((StartScreenView) view).showNews(news.getNews());
  }
}
