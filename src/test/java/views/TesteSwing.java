/*
 * Base class for the Swing tests: it resets the static Configs before each test, disposes every
 * window after it, and offers helpers that run code on the event thread, wait for windows to
 * settle, send mouse events and list visible dialogs. The two listeners record events as "event
 * name" strings in one list that tests compare with the expected order.
 */
package views;

import entidades.Configs;
import entidades.Menu;
import entidades.MenuFlutuante;
import entidades.MenuLateral;

import interfaces.MenuFlutuanteListener;
import interfaces.MenuLateralListener;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Apoio dos testes: Configs padrão antes de cada teste, janelas fechadas depois, eventos de mouse
 * enviados na thread de eventos e listeners que anotam o que recebem.
 */
abstract class TesteSwing {
    /**
     * JUnit makes a new instance per test method, so each test starts with an empty list.
     */
    protected final List<String> eventos = new ArrayList<>();

    /**
     * Both listeners write to the same list, so a test that registers both sees side and floating
     * events interleaved.
     */
    protected final MenuLateralListener lateralListener = new MenuLateralListener() {
        public void menuSelecionado(MenuLateral m) { anotar("selecionado", m); }
        public void menuDescelecionado(MenuLateral m) { anotar("descelecionado", m); }
        public void menuPressionado(MenuLateral m) { anotar("pressionado", m); }
        public void menuLiberado(MenuLateral m) { anotar("liberado", m); }
    };

    protected final MenuFlutuanteListener flutuanteListener = new MenuFlutuanteListener() {
        public void menuSelecionado(MenuFlutuante m) { anotar("selecionado", m); }
        public void menuDescelecionado(MenuFlutuante m) { anotar("descelecionado", m); }
        public void menuPressionado(MenuFlutuante m) { anotar("pressionado", m); }
        public void menuLiberado(MenuFlutuante m) { anotar("liberado", m); }
    };

    /**
     * A null menu is recorded as e.g. "descelecionado null" rather than failing.
     */
    private void anotar(String evento, Menu menu) {
        eventos.add(evento + " " + (menu == null ? null : menu.getNome()));
    }

    /**
     * Configs is static and shared by all tests, so these defaults are restored before each one to
     * stop a test's changes leaking into the next.
     */
    @Before
    public void configsPadrao() {
        Configs.setEspacamento(5);
        Configs.setAltura(25);
        Configs.setLargura(50);
        Configs.setPosicaoRelativa(Configs.DIREITA);
        Configs.setOrientacao(Configs.VERTICAL);
    }

    @After
    public void fecharJanelas() throws Exception {
        // Disposing every window, dialogs included, keeps one test's open menus from being counted
        // by dialogosVisiveis in another.
        naEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    protected static void naEdt(Runnable r) throws Exception {
        // invokeAndWait blocks until r has run, so callers can assert right after; it must not be
        // called from the event thread itself.
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Espera o servidor X confirmar as janelas mostradas: até lá a posição de uma janela nova pode
     * ainda ser (0, 0).
     */
    protected static void assentar() throws Exception {
        // Flushes pending window work, gives the window system time, then runs an empty task so
        // events queued before it are handled first.
        Toolkit.getDefaultToolkit().sync();
        Thread.sleep(300);
        naEdt(() -> { });
    }

    protected static void mouse(Component c, int id) throws Exception {
        // dispatchEvent delivers the event synchronously, so the menu's listeners have run by the
        // time naEdt returns; the point (1, 1) lies inside the component.
        naEdt(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, 1, 1, 1, false)));
    }

    /** Põe o painel numa JFrame visível, como um programa faz. */
    protected static void exibir(PanelMenuLateral painel) throws Exception {
        JFrame frame = new JFrame();
        naEdt(() -> {
            // A null layout makes the frame honour the explicit bounds given to the panel.
            frame.setLayout(null);
            frame.add(painel.getPanel());
            painel.setBounds(10, 10, 200, 250);
            frame.setBounds(100, 100, 300, 300);
            frame.setVisible(true);
            frame.validate();
        });
        assentar();
    }

    protected static List<JDialog> dialogosVisiveis() throws Exception {
        List<JDialog> dialogos = new ArrayList<>();
        // Settling first lets dialogs opened by the last mouse event become visible before the
        // windows are listed.
        assentar();
        naEdt(() -> {
            for (Window w : Window.getWindows()) {
                // Window.getWindows also returns disposed or hidden windows, so only dialogs that
                // are showing are counted.
                if (w instanceof JDialog && w.isShowing()) {
                    dialogos.add((JDialog) w);
                }
            }
        });
        return dialogos;
    }
}
