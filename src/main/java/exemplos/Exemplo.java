/*
 * Builds and shows a demo window on the Swing event thread: a side menu of three items, two of
 * which carry floating sub-items, plus one listener for side events and one for floating events
 * that each print "event: name" to standard output. The menu width, the items and both listeners
 * are all set up before gerarMenus is called. Only then is the panel's component placed in a
 * JFrame that ends the program when closed.
 */
package exemplos;

import entidades.MenuFlutuante;
import entidades.MenuLateral;

import interfaces.MenuFlutuanteListener;
import interfaces.MenuLateralListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import views.PanelMenuLateral;

/**
 * Exemplo de uso: uma janela com um menu lateral cujos itens abrem menus flutuantes. Os listeners
 * imprimem cada evento com o nome do menu.
 */
public class Exemplo {

    public static void main(String[] args) {
        // All component creation and wiring happens inside invokeLater, so Swing objects are only
        // touched on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            PanelMenuLateral panelMenuLateral = new PanelMenuLateral();
            panelMenuLateral.setLarguraMenu(80);

            MenuLateral arquivo = new MenuLateral("Arquivo", new JLabel("Arquivo"));
            // Floating items can be added either as a ready MenuFlutuante or as a name plus
            // component; the demo uses both forms.
            arquivo.addMenuFlutuante(new MenuFlutuante("Abrir", new JLabel("Abrir")));
            arquivo.addMenuFlutuante(new MenuFlutuante("Salvar", new JLabel("Salvar")));
            MenuLateral editar = new MenuLateral("Editar", new JLabel("Editar"));
            editar.addMenuFlutuante("Copiar", new JLabel("Copiar"));
            editar.addMenuFlutuante("Colar", new JLabel("Colar"));
            // With no floating items, hovering this entry opens no floating menu (the panel tests
            // expect any open one to close).
            MenuLateral sair = new MenuLateral("Sair", new JLabel("Sair"));
            panelMenuLateral.addMenuLateral(arquivo);
            panelMenuLateral.addMenuLateral(editar);
            panelMenuLateral.addMenuLateral(sair);

            panelMenuLateral.addMenuLateralListener(new MenuLateralListener() {
                public void menuSelecionado(MenuLateral menu) { imprimir("lateral selecionado", menu.getNome()); }
                public void menuDescelecionado(MenuLateral menu) {
                    // Only this handler checks for a null menu, so a deselect event without a menu
                    // prints "lateral descelecionado: null" instead of failing.
                    imprimir("lateral descelecionado", menu == null ? null : menu.getNome());
                }
                public void menuPressionado(MenuLateral menu) { imprimir("lateral pressionado", menu.getNome()); }
                public void menuLiberado(MenuLateral menu) { imprimir("lateral liberado", menu.getNome()); }
            });
            panelMenuLateral.addMenuFlutuanteListener(new MenuFlutuanteListener() {
                public void menuSelecionado(MenuFlutuante menu) { imprimir("flutuante selecionado", menu.getNome()); }
                public void menuDescelecionado(MenuFlutuante menu) { imprimir("flutuante descelecionado", menu.getNome()); }
                public void menuPressionado(MenuFlutuante menu) { imprimir("flutuante pressionado", menu.getNome()); }
                public void menuLiberado(MenuFlutuante menu) { imprimir("flutuante liberado", menu.getNome()); }
            });
            // Called after every item and listener has been added, the same order the panel tests
            // use.
            panelMenuLateral.gerarMenus();

            JFrame frame = new JFrame("Exemplo de menus laterais e flutuantes");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(panelMenuLateral.getPanel());
            frame.setSize(300, 250);
            frame.setVisible(true);
        });
    }

    /**
     * String concatenation turns a null name into "null", e.g. ("lateral selecionado", "Arquivo")
     * prints "lateral selecionado: Arquivo".
     */
    private static void imprimir(String evento, String nome) {
        System.out.println(evento + ": " + nome);
    }
}
