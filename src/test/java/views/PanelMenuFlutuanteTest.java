/*
 * Tests the floating menu panel: each test wraps labels in floating items, opens a
 * PanelMenuFlutuante at a screen point on the event thread, waits for the window to settle, then
 * checks the dialog's position, the item layout, the events recorded by the shared listener and
 * how the dialog closes (dispose, mouse release, focus loss). Configs is static, but TesteSwing
 * resets it before each test, so a test that changes it affects only itself.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import entidades.Configs;
import entidades.MenuFlutuante;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PanelMenuFlutuanteTest extends TesteSwing {
    // Diálogo de um item com os valores padrão: espaçamentos e borda de 2 px de cada lado.
    private static final int LARGURA_DIALOGO = 5 + 50 + 5 + 4;
    /**
     * With the defaults these sums give 64 and 39, the outer size used to predict clamped and
     * left/below positions.
     */
    private static final int ALTURA_DIALOGO = 5 + 25 + 5 + 4;

    /**
     * Each label becomes a MenuFlutuante named after its text, and the panel is created, given the
     * recording listener and shown on the event thread.
     */
    private PanelMenuFlutuante abrir(Point posicao, JLabel... labels) throws Exception {
        ArrayList<MenuFlutuante> menus = new ArrayList<>();
        for (JLabel label : labels) {
            menus.add(new MenuFlutuante(label.getText(), label));
        }
        // A one-element array carries the panel out of the lambda, since a captured local must be
        // effectively final.
        PanelMenuFlutuante[] painel = new PanelMenuFlutuante[1];
        naEdt(() -> {
            painel[0] = new PanelMenuFlutuante(posicao, menus);
            painel[0].addMenuFlutuanteListener(flutuanteListener);
            painel[0].exibirMenuFlutante();
        });
        // Without settling, a freshly shown dialog can still report (0, 0) as its location.
        assentar();
        return painel[0];
    }

    /**
     * The cast relies on the panel hosting its items in a JDialog, which is the window ancestor of
     * every item label.
     */
    private static JDialog dialogo(JLabel label) {
        return (JDialog) SwingUtilities.getWindowAncestor(label);
    }

    /** Abre um menu de um item com a posição relativa dada e devolve onde o diálogo ficou. */
    private Point posicionar(int posicaoRelativa, Point ponto) throws Exception {
        // Set before abrir, because each menu takes the Configs values in force when it is
        // created.
        Configs.setPosicaoRelativa(posicaoRelativa);
        JLabel label = new JLabel("A");
        abrir(ponto, label);
        return dialogo(label).getLocation();
    }

    @Test
    public void menuFlutuanteAbreAoLadoDoPontoEmColunaEFechaComDispose() throws Exception {
        JLabel a = new JLabel("A"), b = new JLabel("B");
        PanelMenuFlutuante painel = abrir(new Point(300, 300), a, b);
        JDialog dialogo = dialogo(a);

        assertTrue(dialogo.isShowing());
        // Expected x is 300 + 50 + 5 / 2 = 352 (integer division makes 5 / 2 equal 2); y stays at
        // the point's 300.
        assertEquals(new Point(300 + 50 + 5 / 2, 300), dialogo.getLocation());
        assertEquals(a.getX(), b.getX());
        // In the default vertical orientation B sits at least one item height (25) below A.
        assertTrue(b.getY() >= a.getY() + 25);
        naEdt(painel::dispose);
        assertFalse(dialogo.isShowing());
    }

    @Test
    public void posicoesRelativasEsquerdaAcimaEAbaixo() throws Exception {
        Point ponto = new Point(300, 300);
        // Traced with the 64 x 39 dialog: ESQUERDA expects x 300 - 64 - 2 = 234, ACIMA expects y
        // 300 + 25 + 2 = 327, ABAIXO expects y 300 - 39 - 2 = 259.
        assertEquals(new Point(300 - LARGURA_DIALOGO - 2, 300), posicionar(Configs.ESQUERDA, ponto));
        assertEquals(new Point(300, 300 + 25 + 2), posicionar(Configs.ACIMA, ponto));
        assertEquals(new Point(300, 300 - ALTURA_DIALOGO - 2), posicionar(Configs.ABAIXO, ponto));
    }

    @Test
    public void menuFlutuanteVoltaParaDentroDaTela() throws Exception {
        // Depends on the real screen size, so the expected corner is computed rather than fixed.
        Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
        Point canto = new Point(tela.width - 10, tela.height - 10);
        // A point 10 px from the corner would push the 64 x 39 dialog off screen, so it is
        // expected flush against the right and bottom edges.
        Point fim = new Point(tela.width - LARGURA_DIALOGO, tela.height - ALTURA_DIALOGO);
        assertEquals(fim, posicionar(Configs.DIREITA, canto));
        assertEquals(fim, posicionar(Configs.ACIMA, canto));
        // Near the left or top edge the dialog is expected to clamp to 0 on that axis.
        assertEquals(new Point(0, tela.height - ALTURA_DIALOGO), posicionar(Configs.ESQUERDA, new Point(5, tela.height - 10)));
        assertEquals(new Point(tela.width - LARGURA_DIALOGO, 0), posicionar(Configs.ABAIXO, new Point(tela.width - 10, 5)));
    }

    @Test
    public void orientacaoHorizontalPoeOsItensEmLinha() throws Exception {
        Configs.setOrientacao(Configs.HORIZONTAL);
        JLabel a = new JLabel("A"), b = new JLabel("B");
        abrir(new Point(300, 300), a, b);
        assertEquals(a.getY(), b.getY());
        assertTrue(b.getX() >= a.getX() + 50);
    }

    @Test
    public void cadaMenuUsaOsValoresEmVigorAoSerCriado() throws Exception {
        // The first menu is disposed before Configs changes, so only the second sees width 150 and
        // spacing 10: x = 300 + 150 + 10 / 2 = 455.
        abrir(new Point(300, 300), new JLabel("A")).dispose();
        Configs.setLargura(150);
        Configs.setEspacamento(10);
        JLabel label = new JLabel("B");
        abrir(new Point(300, 300), label);
        assertEquals(new Point(300 + 150 + 10 / 2, 300), dialogo(label).getLocation());
        assertEquals(150, label.getWidth());
    }

    @Test
    public void eventosDosItensFlutuantesChegamAoListenerELiberarFecha() throws Exception {
        JLabel a = new JLabel("A"), b = new JLabel("B");
        abrir(new Point(300, 300), a, b);
        JDialog dialogo = dialogo(a);

        mouse(a, MouseEvent.MOUSE_ENTERED);
        mouse(a, MouseEvent.MOUSE_EXITED);
        mouse(b, MouseEvent.MOUSE_ENTERED);
        mouse(b, MouseEvent.MOUSE_PRESSED);
        // Pressing alone keeps the dialog open; only the release that follows closes it.
        assertTrue(dialogo.isShowing());
        mouse(b, MouseEvent.MOUSE_RELEASED);
        assertEquals(Arrays.asList("selecionado A", "descelecionado A", "selecionado B", "pressionado B", "liberado B"),
                eventos);
        assertFalse(dialogo.isShowing());
    }

    @Test
    public void perderOFocoFechaOMenuFlutuante() throws Exception {
        JLabel a = new JLabel("A");
        abrir(new Point(300, 300), a);
        JDialog dialogo = dialogo(a);
        // Focus loss is simulated by calling each focus listener of the dialog directly, on the
        // event thread, instead of moving real focus.
        naEdt(() -> {
            for (FocusListener listener : dialogo.getFocusListeners()) {
                listener.focusLost(new FocusEvent(dialogo, FocusEvent.FOCUS_LOST));
            }
        });
        assertFalse(dialogo.isShowing());
    }
}
