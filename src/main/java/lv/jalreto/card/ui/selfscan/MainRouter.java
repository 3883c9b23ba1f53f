/*
 * Navigation callbacks that open the self-scan terms screen or the scanner.
 */
package lv.jalreto.card.ui.selfscan;

public interface MainRouter {

    void showSelfScanTerms();

    void showSelfScanner();
}
