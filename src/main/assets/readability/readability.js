// Reads the loaded page's title and text and hands them to the app's bridge
// (ShareActivity.ArticleBridge, added as "Android"): Android.onArticleParsed(json).
// JSON fields: title, content (the page's plain text; com.dralador.basegpt.model.Article reads
// title, content, lang), textContent (same text), excerpt (first paragraph), lang, length.
(function () {
    function clean(text) {
        return (text || '').replace(/[ \t\u00a0]+/g, ' ').replace(/\s*\n\s*/g, '\n').trim();
    }
    try {
        var doc = document;
        var root = doc.querySelector('article') || doc.querySelector('main') || doc.body;
        var text = root ? clean(root.innerText || root.textContent) : '';
        var heading = doc.querySelector('h1');
        var title = clean(doc.title) || (heading ? clean(heading.innerText || heading.textContent) : '');
        var excerpt = '';
        var paragraphs = doc.getElementsByTagName('p');
        for (var i = 0; i < paragraphs.length && !excerpt; i++) {
            excerpt = clean(paragraphs[i].innerText || paragraphs[i].textContent);
        }
        var lang = (doc.documentElement && doc.documentElement.lang) || '';
        Android.onArticleParsed(JSON.stringify({
            title: title,
            content: text,
            textContent: text,
            excerpt: excerpt,
            lang: lang,
            length: text.length
        }));
    } catch (e) {
        // No title/content: the app shows its error view (or tries the next result).
        Android.onArticleParsed(JSON.stringify({ error: String(e) }));
    }
})();
