/*
 * Tests the side menu panel: items are added as labels, gerarMenus lays them out, and TesteSwing
 * shows the panel in a 200 x 250 area of a frame. The tests then check item bounds and colors,
 * that panel setters reach the static Configs (and reject bad values), which side and floating
 * events reach the listeners, and when floating dialogs open and close as the mouse moves over
 * items.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entidades.Configs;
import entidades.MenuFlutuante;
import entidades.MenuLateral;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PanelMenuLateralTest extends TesteSwing {

    /**
     * Returns the labels in adding order so tests can check each item's bounds by index.
     */
    private static JLabel[] adicionar(PanelMenuLateral painel, String... nomes) {
        JLabel[] labels = new JLabel[nomes.length];
        for (int i = 0; i < nomes.length; i++) {
            labels[i] = new JLabel(nomes[i]);
            painel.addMenuLateral(new MenuLateral(nomes[i], labels[i]));
        }
        return labels;
    }

    @Test
    public void gerarMenusDispoeOsItensEmColunaSobreACorDeFundo() throws Exception {
        PanelMenuLateral painel = new PanelMenuLateral();
        painel.setCorFundo(Color.ORANGE);
        JLabel[] labels = adicionar(painel, "A", "B", "C");
        painel.gerarMenus();
        exibir(painel);

        // The panel's first child is expected to be a scroll pane filling the 200 x 250 bounds set
        // in exibir.
        JScrollPane scroll = (JScrollPane) painel.getPanel().getComponent(0);
        assertEquals(new Rectangle(0, 0, 200, 250), scroll.getBounds());
        assertEquals(Color.ORANGE, scroll.getViewport().getView().getBackground());
        for (int i = 0; i < labels.length; i++) {
            // Each row advances by spacing plus height, 5 + 25 = 30, so item C (i = 2) is expected
            // at y 65.
            assertEquals(new Rectangle(5, 5 + i * 30, 50, 25), labels[i].getBounds());
        }
        // Items keep a white background whatever the panel color is.
        assertEquals(Color.WHITE, labels[0].getBackground());
        // Changing the color after gerarMenus must still reach the scroll pane's view.
        painel.setCorFundo(Color.PINK);
        assertEquals(Color.PINK, scroll.getViewport().getView().getBackground());
    }

    @Test
    public void valoresConfiguradosValemParaOsMenusGeradosDepois() throws Exception {
        PanelMenuLateral painel = new PanelMenuLateral();
        painel.setEspacamento(8);
        painel.setAlturaMenu(30);
        // These panel setters write the static Configs, which the generated items then read.
        painel.setLarguraMenu(70);
        painel.setPosicaoRelativa(Configs.ACIMA);
        JLabel[] labels = adicionar(painel, "A", "B");
        painel.gerarMenus();
        exibir(painel);

        // With ACIMA, the test expects the second item on the same row (y 8) and at least 8 + 70 =
        // 78 px to the right.
        assertEquals(new Rectangle(8, 8, 70, 30), labels[0].getBounds());
        assertEquals(8, labels[1].getY());
        assertTrue(labels[1].getX() >= 8 + 70);
        assertEquals(70, labels[1].getWidth());
        assertEquals(30, labels[1].getHeight());
    }

    @Test
    public void valoresInvalidosSaoImpressosEIgnorados() throws Exception {
        PanelMenuLateral painel = new PanelMenuLateral();
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Error output is captured so the rejection messages can be checked; the finally block
        // restores System.err even if a setter throws.
        System.setErr(new PrintStream(saida, true, "UTF-8"));
        try {
            painel.setEspacamento(0);
            painel.setAlturaMenu(-1);
            painel.setLarguraMenu(0);
            // A constant of the wrong kind is rejected like an out-of-range int; the message
            // echoes the raw int received.
            painel.setPosicaoRelativa(Configs.HORIZONTAL);
            painel.setPosicaoRelativa(-1);
            painel.setOrientacao(Configs.ABAIXO);
        } finally {
            System.setErr(err);
        }
        String texto = saida.toString("UTF-8");
        // The expected texts must match the printed messages character for character.
        assertTrue(texto.contains("O parâmtro informado (0) é menor ou igual a 0"));
        assertTrue(texto.contains("O parâmtro informado (-1) é menor ou igual a 0"));
        assertTrue(texto.contains("O alinhamento informado (4) é invalido"));
        assertTrue(texto.contains("O alinhamento informado (-1) é invalido"));
        assertTrue(texto.contains("A orientacao informada (3) é invalida"));
        // Each value still equals its configsPadrao default, showing that every rejected call left
        // Configs untouched.
        assertEquals(5, Configs.getEspacamento());
        assertEquals(25, Configs.getAltura());
        assertEquals(50, Configs.getLargura());
        assertEquals(Configs.DIREITA, Configs.getPosicaoRelativa());
        assertEquals(Configs.VERTICAL, Configs.getOrientacao());
    }

    @Test
    public void eventosDosItensLateraisChegamAoListener() throws Exception {
        PanelMenuLateral painel = new PanelMenuLateral();
        painel.addMenuLateralListener(lateralListener);
        JLabel[] labels = adicionar(painel, "A", "B");
        painel.gerarMenus();
        exibir(painel);

        mouse(labels[0], MouseEvent.MOUSE_ENTERED);
        // Clearing after entering A keeps only the switch to B, where A's deselect must arrive
        // before B's select.
        eventos.clear();
        mouse(labels[1], MouseEvent.MOUSE_ENTERED);
        mouse(labels[1], MouseEvent.MOUSE_PRESSED);
        mouse(labels[1], MouseEvent.MOUSE_RELEASED);
        assertEquals(Arrays.asList("descelecionado A", "selecionado B", "pressionado B", "liberado B"), eventos);
    }

    @Test
    public void itemComSubmenusAbreMenuFlutuanteNoSeuLugar() throws Exception {
        PanelMenuLateral painel = new PanelMenuLateral();
        painel.addMenuFlutuanteListener(flutuanteListener);
        JLabel a = new JLabel("A"), a1 = new JLabel("A1"), b = new JLabel("B"), b1 = new JLabel("B1"), c = new JLabel("C");
        MenuLateral menuA = new MenuLateral("A", a);
        menuA.addMenuFlutuante(new MenuFlutuante("A1", a1));
        MenuLateral menuB = new MenuLateral("B", b);
        menuB.addMenuFlutuante("B1", b1);
        painel.addMenuLateral(menuA);
        painel.addMenuLateral(menuB);
        painel.addMenuLateral(new MenuLateral("C", c));
        painel.gerarMenus();
        exibir(painel);

        // Entering an item with sub-items opens one dialog holding A1, placed like a floating menu
        // at the item's screen point: x + 50 + 2.
        mouse(a, MouseEvent.MOUSE_ENTERED);
        List<JDialog> dialogos = dialogosVisiveis();
        assertEquals(1, dialogos.size());
        assertSame(dialogos.get(0), SwingUtilities.getWindowAncestor(a1));
        Point item = a.getLocationOnScreen();
        assertEquals(new Point(item.x + 50 + 5 / 2, item.y), dialogos.get(0).getLocation());

        // Moving to B must replace A's dialog, leaving exactly one visible.
        mouse(b, MouseEvent.MOUSE_ENTERED);
        dialogos = dialogosVisiveis();
        assertEquals(1, dialogos.size());
        assertSame(dialogos.get(0), SwingUtilities.getWindowAncestor(b1));
        mouse(b1, MouseEvent.MOUSE_ENTERED);
        // Only the floating listener is registered here, so entering B1 is the only recorded
        // event.
        assertEquals(Arrays.asList("selecionado B1"), eventos);

        mouse(c, MouseEvent.MOUSE_ENTERED);
        // Entering C, which has no sub-items, must leave no floating dialog visible.
        assertEquals(0, dialogosVisiveis().size());
    }

    @Test
    public void semListenersNadaFalhaELiberarFechaOMenuFlutuante() throws Exception {
        PanelMenuLateral painel = new PanelMenuLateral();
        JLabel a = new JLabel("A"), a1 = new JLabel("A1");
        MenuLateral menuA = new MenuLateral("A", a);
        menuA.addMenuFlutuante("A1", a1);
        painel.addMenuLateral(menuA);
        painel.gerarMenus();
        exibir(painel);

        for (JLabel label : new JLabel[] {a, a1}) {
            // Before A is used no dialog is open; after entering, pressing and releasing A, A1's
            // dialog is still the one open one.
            assertEquals(label == a ? 0 : 1, dialogosVisiveis().size());
            mouse(label, MouseEvent.MOUSE_ENTERED);
            mouse(label, MouseEvent.MOUSE_PRESSED);
            mouse(label, MouseEvent.MOUSE_RELEASED);
        }
        // Releasing A1 closes its dialog, and no step failed even though no listener was ever
        // registered.
        assertEquals(0, dialogosVisiveis().size());
    }
}
