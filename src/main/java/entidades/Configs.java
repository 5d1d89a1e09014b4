package entidades;

import exceptions.OrientacaoException;
import exceptions.ParametroNegativoException;
import exceptions.PosicaoRelativoException;

/**
 * Static settings that Groups reads while building a layout. A change affects only menus laid out
 * afterwards.
 */
public class Configs {
    private static final int GAP      = 5;     // Gap entre componentes de um menu
    private static final int LARGURA  = 50;    // Largura padrão de um menu
    private static final int ALTURA   = 25;    // Altura padrão de um menu
    public static final int DIREITA  = 0;     // Menu de rodapé a direita
    public static final int ESQUERDA = 1;     // Menu de rodapé a esquerda
    public static final int ACIMA    = 2;     // Menu de detalhes exibido acima
    public static final int ABAIXO   = 3;     // Menu de detalhes exibido a baixo
    public static final int HORIZONTAL = 4;   // Menu horizontal
    public static final int VERTICAL = 5;     // Menu vertical
    /**
     * Current values, which start from the defaults above and are shared by every menu.
     */
    private static int gap = GAP;
    private static int largura = LARGURA;
    private static int altura  = ALTURA;
    private static int posicaoRelativa = DIREITA;
    private static int orientacao = VERTICAL;
    
    private Configs(){}
    public static int getEspacamento() {
        return gap;
    }
    public static int getAltura() {
        return altura;
    }
    public static int getLargura() {
        return largura;
    }
    public static int getPosicaoRelativa(){
        return posicaoRelativa;
    }
    public static int getOrientacao(){
        return orientacao;
    }
    /**
     * Values below 1 are rejected: the exception is printed, not thrown, and the previous value
     * stays. setAltura and setLargura follow the same rule.
     */
    public static void setEspacamento(int gap) {
        if(gap < 1){
            new ParametroNegativoException(gap).printStackTrace();
            return;
        }
        Configs.gap = gap;
    }
    public static void setAltura(int altura) {
        if(altura < 1){
            new ParametroNegativoException(altura).printStackTrace();
            return;
        }
        Configs.altura = altura;
    }
    public static void setLargura(int largura) {
        if(largura < 1){
            new ParametroNegativoException(largura).printStackTrace();
            return;
        }
        Configs.largura = largura;
    }
    /**
     * Accepts 0 to 3, from DIREITA through ABAIXO. Any other value is printed as an error and
     * ignored.
     */
    public static void setPosicaoRelativa(int posicao) {
        if(posicao < Configs.DIREITA || posicao > Configs.ABAIXO){
            new PosicaoRelativoException(posicao).printStackTrace();
            return;
        }
        posicaoRelativa = posicao;
    }
    /**
     * Accepts only HORIZONTAL or VERTICAL. Any other value is printed as an error and ignored.
     */
    public static void setOrientacao(int orientacao) {
        if(orientacao < Configs.HORIZONTAL || orientacao > Configs.VERTICAL){
            new OrientacaoException(orientacao).printStackTrace();
            return;
        }
        Configs.orientacao = orientacao;
    }
}
