/*
 * Checked exception that keeps the rejected alignment value. Its printStackTrace override prints
 * the normal trace and then a message on System.err that names that value and the four accepted
 * MenuLateral constants.
 */
package exceptions;

/**
 * Exceção lançada quando é alinhamento informado ao PanelMenuLateral é inválido.
 */

public class PosicaoRelativoException extends Exception {

    private static final long serialVersionUID = 1L;
    private int posicao;

    public PosicaoRelativoException(int posicao) {
        this.posicao = posicao;
    }

    @Override
    public void printStackTrace() {
        super.printStackTrace();
        System.err.println("O alinhamento informado (" + posicao + ") é invalido. "
                + "Use as constantes MenuLateral.DIREITA, MenuLateral.ESQUERDA, "
                + "MenuLateral.ACIMA ou MenuLateral.ABAIXO para configurar o Menu Lateral.");
    }
}
