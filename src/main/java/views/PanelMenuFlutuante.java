/*
 * Builds an undecorated, always-on-top JDialog that holds the given floating menus, laid out by
 * Groups in the orientation read from Configs. It then places the dialog beside an anchor point
 * according to the Configs relative position, pulled back inside the screen. The constructor does
 * layout, packing and placement. exibirMenuFlutante then attaches a FlutuanteController to the
 * dialog's focus and to each label's mouse events and shows the dialog, so a listener must be
 * registered before that call to reach the controller. dispose closes the dialog.
 */
package views;

import controllers.FlutuanteController;

import entidades.Configs;
import entidades.Groups;
import entidades.MenuFlutuante;

import interfaces.MenuFlutuanteListener;

import java.awt.Color;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelMenuFlutuante {

    /**
     * These values are read when each menu is created, so a Configs change affects the menus
     * created afterwards.
     */
    private final int gap = Configs.getEspacamento();
    private final int largura = Configs.getLargura();
    private final int altura = Configs.getAltura();

    private JDialog dialog;
    private Point posicao;
    private ArrayList<MenuFlutuante> menusFlutuantes;
    private JPanel panel;
    private MenuFlutuanteListener menuFlutuanteListener;

    /**
     * posicao is the anchor point that placement is measured from. The menu list must already be
     * filled, because its labels are laid out here.
     */
    public PanelMenuFlutuante(Point posicao, ArrayList<MenuFlutuante> menusFlutuantes) {
        dialog = new JDialog();
        this.posicao = posicao;
        this.menusFlutuantes = menusFlutuantes;
        panel = new JPanel();
        iniciarComponentes();
    }

    public void addMenuFlutuanteListener(MenuFlutuanteListener menuFlutuanteListener) {
        this.menuFlutuanteListener = menuFlutuanteListener;
    }

    public void dispose() {
        dialog.dispose();
    }

    /**
     * Each call builds a new controller and adds another focus listener and set of mouse
     * listeners. The controller receives whatever listener is stored at this moment, or null if
     * none was added.
     */
    public void exibirMenuFlutante() {
        iniciarEventos();
        dialog.setVisible(true);
    }

    private void iniciarComponentes() {
        panel.setBackground(Color.WHITE);
        panel.setLayout(getLayoutDialog());
        panel.setBorder(BorderFactory.createEtchedBorder());
        dialog.getContentPane().add(panel);
        dialog.setUndecorated(true);
        dialog.setResizable(false);
        // pack must run before configurarPosicaoRelativa, because the placement methods read the
        // dialog's width and height, which are only sized by pack.
        dialog.pack();
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setAlwaysOnTop(true);
        configurarPosicaoRelativa();
    }

    /**
     * The loop index i is passed to getMouseListener, so each label's listener is tied to its
     * position in menusFlutuantes.
     */
    private void iniciarEventos() {
        FlutuanteController controller = new FlutuanteController(dialog, menusFlutuantes);
        controller.addMenuFlutuanteListener(menuFlutuanteListener);
        dialog.addFocusListener(controller.getFocusListener());
        for (int i = 0; i < menusFlutuantes.size(); i++) {
            JLabel label = menusFlutuantes.get(i).getLabel();
            label.addMouseListener(controller.getMouseListener(i));
        }
    }

    /**
     * GroupLayout needs both a horizontal and a vertical group. Both come from the same Groups
     * instance, built over the same menu list.
     */
    private LayoutManager getLayoutDialog() {
        GroupLayout layout = new GroupLayout(panel);
        Groups<MenuFlutuante> groups = new Groups<>(Configs.getOrientacao(), layout, menusFlutuantes);
        layout.setHorizontalGroup(groups.getHorizontal());
        layout.setVerticalGroup(groups.getVertical());
        return layout;
    }

    /**
     * A value other than these four positions leaves the dialog at its default location.
     */
    private void configurarPosicaoRelativa() {
        switch (Configs.getPosicaoRelativa()) {
            case Configs.DIREITA:
                posicaoRelativaDireita();
                break;
            case Configs.ESQUERDA:
                posicaoRelativaEsquerda();
                break;
            case Configs.ACIMA:
                posicaoRelativaAcima();
                break;
            case Configs.ABAIXO:
                posicaoRelativaAbaixo();
                break;
        }
    }

    private void posicaoRelativaDireita() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        double larguraTela = toolkit.getScreenSize().getWidth();
        double alturaTela = toolkit.getScreenSize().getHeight();
        double larguraMenu = dialog.getWidth();
        double alturaMenu = dialog.getHeight();
        // gap / 2 is integer division. With x = 100, largura = 120 and gap = 10, x = 225. If 225 +
        // menu width overflows the screen, the menu is pulled back to its right edge.
        int x = posicao.x + largura + (gap / 2);
        int y = posicao.y;
        // Only the right and bottom edges are checked here, so a negative anchor is left
        // unchanged.
        x = (x + larguraMenu) > larguraTela ? (int) (larguraTela - larguraMenu) : x;
        y = (y + alturaMenu) > alturaTela ? (int) (alturaTela - alturaMenu) : y;
        dialog.setLocation(x, y);
    }

    private void posicaoRelativaEsquerda() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        double alturaTela = toolkit.getScreenSize().getHeight();
        double larguraMenu = dialog.getWidth();
        double alturaMenu = dialog.getHeight();
        // With x = 100, a menu width of 150 and gap = 10, x = 100 - 150 - 5 = -55, which the next
        // lines clamp to 0. No right-edge check is done, because the menu extends leftward from
        // the anchor.
        int x = (int) (posicao.x - larguraMenu - (gap / 2));
        int y = posicao.y;
        x = x < 0 ? 0 : x;
        y = (y + alturaMenu) > alturaTela ? (int) (alturaTela - alturaMenu) : y;
        dialog.setLocation(x, y);
    }

    private void posicaoRelativaAcima() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        double larguraTela = toolkit.getScreenSize().getWidth();
        double alturaTela = toolkit.getScreenSize().getHeight();
        double larguraMenu = dialog.getWidth();
        double alturaMenu = dialog.getHeight();
        int x = posicao.x;
        // The offset uses the menu height instead of the width. With y = 700, altura = 30 and gap
        // = 10, y = 735. On a 768-pixel screen with an 80-pixel menu, 815 > 768, so y becomes 688.
        int y = posicao.y + altura + (gap / 2);
        x = (x + larguraMenu) > larguraTela ? (int) (larguraTela - larguraMenu) : x;
        y = (y + alturaMenu) > alturaTela ? (int) (alturaTela - alturaMenu) : y;
        dialog.setLocation(x, y);
    }

    private void posicaoRelativaAbaixo() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        double larguraTela = toolkit.getScreenSize().getWidth();
        double larguraMenu = dialog.getWidth();
        double alturaMenu = dialog.getHeight();
        int x = posicao.x;
        // The dialog's own height is subtracted, so it ends above the anchor. With y = 50, an
        // 80-pixel menu and gap = 10, y = -35, which is clamped to 0.
        int y = (int) (posicao.y - alturaMenu - (gap / 2));
        x = (x + larguraMenu) > larguraTela ? (int) (larguraTela - larguraMenu) : x;
        y = y < 0 ? 0 : y;
        dialog.setLocation(x, y);
    }
}
