/*
 * Refreshes the point-of-sale's local catalogue from the server. Each kind of record has a pair of
 * repositories: a Retrofit one that lists the data remotely and an OrmLite one that removes or
 * saves it in the local database. sincronizar reads the PDV diário in use from SharedResources and
 * keeps it and its local in instance fields. It then either rebuilds the tables or clears the
 * local lists, and after that calls iniciaSinc, which depends on those fields being set.
 * iniciaSinc and limparListas start many asynchronous operations and merge their InfoResponse
 * callbacks into one result through a shared counter and error flag. Each sincronizarX method
 * lists, then saves, then forwards the last Info it received.
 */
package br.com.peltetia.pdv.sincronizacao.service.retrofit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import br.com.peltetia.pdv.categoriaLancamento.service.CategoriaLancamentoRepositorioInterface;
import br.com.peltetia.pdv.categoriaLancamento.service.ormLite.CategoriaLancamentoRepositorioOrmLite;
import br.com.peltetia.pdv.categoriaLancamento.service.retrofit.CategoriaLancamentoRepositorioRetrofit;
import br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.CategoriaLancamentoFinanceiroRepositorioInterface;
import br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.ormLite.CategoriaLancamentoFinanceiroRepositorioOrmLite;
import br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.retrofit.CategoriaLancamentoFinanceiroRepositorioRetrofit;
import br.com.peltetia.pdv.categoriaProduto.service.CategoriaProdutoRepositorioInterface;
import br.com.peltetia.pdv.categoriaProduto.service.ormLite.CategoriaProdutoRepositorioOrmLite;
import br.com.peltetia.pdv.categoriaProduto.service.retrofit.CategoriaProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.codigoBandeiraSitef.CodigoBandeiraSitefInterface;
import br.com.peltetia.pdv.codigoBandeiraSitef.ormLite.CodigoBandeiraRepositorioOrmLite;
import br.com.peltetia.pdv.codigoBandeiraSitef.retrofit.CodigoBandeiraSitefRespositorioRetrofit;
import br.com.peltetia.pdv.customizavel.service.CustomizavelRepositorioInterface;
import br.com.peltetia.pdv.customizavel.service.ProdutoAcompanhamentoGrupoRepositorioInterface;
import br.com.peltetia.pdv.customizavel.service.ormLite.CustomizavelRepositorioOrmLite;
import br.com.peltetia.pdv.customizavel.service.ormLite.ProdutoAcompanhamentoGrupoRepositorioOrmLite;
import br.com.peltetia.pdv.customizavel.service.retrofit.CustomizavelRepositorioRetrofit;
import br.com.peltetia.pdv.customizavel.service.retrofit.ProdutoAcompanhamentoGrupoRepositorioRetrofit;
import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamento;
import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamentoFinanceiro;
import br.com.peltetia.pdv.filtro.FiltroCategoriaProduto;
import br.com.peltetia.pdv.filtro.FiltroCodigoBandeiraSitef;
import br.com.peltetia.pdv.filtro.FiltroLocalImpressora;
import br.com.peltetia.pdv.filtro.FiltroLocalObservacao;
import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.filtro.FiltroProdutoAcompanhamentoGrupo;
import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.filtro.FiltroTransportador;
import br.com.peltetia.pdv.localImpressora.service.LocalImpressoraRepositorioInterface;
import br.com.peltetia.pdv.localImpressora.service.ormLite.LocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.localImpressora.service.retrofit.LocalImpressoraRepositorioRetrofit;
import br.com.peltetia.pdv.localObservacao.service.ormLite.LocalObservacaoRepositorioOrmLite;
import br.com.peltetia.pdv.localObservacao.service.retrofit.LocalObservacaoRepositorioRetrofit;
import br.com.peltetia.pdv.localObservacao.service.retrofit.LocalObservacaoRetrofitInterface;
import br.com.peltetia.pdv.produto.service.ProdutoRepositorioInterface;
import br.com.peltetia.pdv.produto.service.ormLite.ProdutoRepositorioOrmLite;
import br.com.peltetia.pdv.produto.service.retrofit.ProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.produtoLocalImpressora.service.ormLite.ProdutoLocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.produtoLocalImpressora.service.retrofit.ProdutoLocalImpressoraRepositorioRetrofit;
import br.com.peltetia.pdv.produtoLocalImpressora.service.retrofit.ProdutoLocalImpressoraRetrofitInterface;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoRepositorioInterface;
import br.com.peltetia.pdv.transportador.service.TransportadorRepositorioInterface;
import br.com.peltetia.pdv.transportador.service.ormLite.TransportadorRepositorioOrmLite;
import br.com.peltetia.pdv.transportador.service.retrofit.TransportadorRepositorioRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.OfflineUtil;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.ormLite.DatabaseHelper;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.CodigoBandeiraSitefVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.TransportadorVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the synchronisation contract. Per-run state lives in the two instance fields, while
 * every repository below is static and shared by all instances of the class.
 */
public class SincronizacaoRepositorioRetrofit implements SincronizacaoRepositorioInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(SincronizacaoRepositorioRetrofit.class);

    /**
     * Repositories come in pairs for each entity. The Retrofit instance supplies the listar
     * methods that fetch from the server, and the OrmLite instance supplies the salvar and remover
     * methods on the local database. Because the fields are static, concurrent instances use the
     * same repository objects.
     */
    private static ProdutoRepositorioInterface repositorioProdutoRetrofit = new ProdutoRepositorioRetrofit();
    private static ProdutoRepositorioInterface repositorioProdutoOrmLite = new ProdutoRepositorioOrmLite();

    private static CategoriaProdutoRepositorioInterface repositorioCategoriaProdutoRetrofit = new CategoriaProdutoRepositorioRetrofit();
    private static CategoriaProdutoRepositorioInterface repositorioCategoriaProdutoOrmLite = new CategoriaProdutoRepositorioOrmLite();

    private static CategoriaLancamentoRepositorioInterface repositorioCategoriaLancamentoRetrofit = new CategoriaLancamentoRepositorioRetrofit();
    private static CategoriaLancamentoRepositorioInterface repositorioCategoriaLancamentoOrmLite = new CategoriaLancamentoRepositorioOrmLite();

    /**
     * The remote bandeira repository is called twice per run: by sincronizarBandeiraSitef and by
     * sincronizarCategoriaLancamento.
     */
    private static CodigoBandeiraSitefInterface repositorioCodigoBandeiraRetrofit = new CodigoBandeiraSitefRespositorioRetrofit();
    private static CodigoBandeiraSitefInterface repositorioCodigoBandeiraOrmLite = new CodigoBandeiraRepositorioOrmLite();

    private static TransportadorRepositorioInterface transportadorRetrofit = new TransportadorRepositorioRetrofit();
    private static TransportadorRepositorioInterface transportadorOrmLite = new TransportadorRepositorioOrmLite();

    private static LocalImpressoraRepositorioInterface localImpressoraRetrofit = new LocalImpressoraRepositorioRetrofit();
    private static LocalImpressoraRepositorioInterface localImpressoraOrmLite = new LocalImpressoraRepositorioOrmLite();

    /**
     * Both the remote and the local observação repositories are typed with the same interface, so
     * the local one is reached through that contract's removerListaLocalObservacao and
     * salvarLocalObservacao methods.
     */
    private static LocalObservacaoRetrofitInterface localObservacaoRetrofit = new LocalObservacaoRepositorioRetrofit();
    private static LocalObservacaoRetrofitInterface localObservacaoOrmLite = new LocalObservacaoRepositorioOrmLite();

    private static CustomizavelRepositorioInterface customizavelRetrofit = new CustomizavelRepositorioRetrofit();
    private static CustomizavelRepositorioInterface customizavelOrmLite = new CustomizavelRepositorioOrmLite();

    private static ProdutoAcompanhamentoGrupoRepositorioInterface produtoAcompanhamentoGrupoRetrofit = new ProdutoAcompanhamentoGrupoRepositorioRetrofit();
    private static ProdutoAcompanhamentoGrupoRepositorioInterface produtoAcompanhamentoGrupoOrmLite = new ProdutoAcompanhamentoGrupoRepositorioOrmLite();

    /**
     * As with observação, the local produto-local de impressão repository shares the remote
     * interface type and is used only for its remover and salvar methods here.
     */
    private static ProdutoLocalImpressoraRetrofitInterface produtoLocalImpressoraRetrofit = new ProdutoLocalImpressoraRepositorioRetrofit();
    private static ProdutoLocalImpressoraRetrofitInterface produtoLocalImpressoraOrmLite = new ProdutoLocalImpressoraRepositorioOrmLite();

    private static CategoriaLancamentoFinanceiroRepositorioInterface categoriaLancamentoFinanceiroRetrofit = new CategoriaLancamentoFinanceiroRepositorioRetrofit();
    private static CategoriaLancamentoFinanceiroRepositorioInterface categoriaLancamentoFinanceiroOrmLite = new CategoriaLancamentoFinanceiroRepositorioOrmLite();

    /**
     * Set by sincronizar from the stored PDV diário. iniciaSinc passes it to most of the
     * sincronizarX methods, and sincronizarCategoriaProduto reads it directly. It stays null until
     * sincronizar has run.
     */
    private PdvDiarioVo pdvDiarioVo;
    /**
     * Local of the stored PDV. iniciaSinc passes it to sincronizarCategoriaProduto as the local
     * filter, and it is only assigned when the PDV diário has a PDV.
     */
    private LocalVo localVo;

    /**
     * Entry point for a full refresh. It reads the PDV diário saved in SharedResources, records it
     * and its local in the fields, and chooses between rebuilding the tables and clearing the
     * local lists before the data is fetched again.
     */
    @Override
    public void sincronizar(final Context c, final UsuarioVo vo, final InfoResponse response) {
        logger.d("sincronizar");
        // Read on every call, so a PDV diário changed since the previous run is picked up here and
        // replaces the field.
        PdvDiarioVo pdvDiarioEmUso = SharedResources.getObject(c, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        this.pdvDiarioVo = pdvDiarioEmUso;
        // When there is no stored PDV diário, or it has no PDV, nothing is fetched and response is
        // never called, so the caller gets no Info in that case.
        if (pdvDiarioVo != null && pdvDiarioVo.getPdv() != null) {
            this.localVo = pdvDiarioVo.getPdv().getLocal();

            // Stored marker compared against a fixed literal. Any other value, or no value at all,
            // sends the call down the rebuild branch.
            String versaoAntiga = SharedResources.getObject(c, SharedResources.Keys.VERSAO_ANTIGA, String.class);

            // Sem a marca de versão gravada, recria as tabelas antes de sincronizar
            if (Util.isEmptyOrNull(versaoAntiga) || !versaoAntiga.equals("482")) {
                // The marker is written before the tables are dropped. A later call that finds the
                // same marker therefore takes the clearing branch instead of rebuilding again.
                SharedResources.setObject(c, SharedResources.Keys.VERSAO_ANTIGA, "482");
                // dropTables does its work synchronously on this thread, so iniciaSinc starts
                // against the freshly rebuilt tables as soon as it returns.
                dropTables(c,response);
                iniciaSinc(c, vo, response);
            } else {
                // On this branch, fetching waits for every local list to be cleared. A clearing
                // failure goes straight to response and iniciaSinc is not started.
                limparListas(c, new InfoResponse() {
                    @Override
                    public void processFinish(Info info) {
                        if ("success".equals(info.getTipo())) {
                            iniciaSinc(c, vo, response);
                        } else {
                            response.processFinish(info);
                        }
                    }
                });
            }
        }
    }

    /**
     * Starts twelve list-and-save operations and reports once. Four of them form a strict chain,
     * two more form a short chain, and the rest run independently. Each success adds one to
     * contador, and response receives the twelfth success or the first failure.
     */
    public void iniciaSinc(Context c, UsuarioVo vo, InfoResponse response){
        // O retorno de sucesso só é entregue quando as 12 sincronizações terminam
        final int[] contador = {0};
        // Single-element arrays give the anonymous callbacks a counter and flag they can change,
        // since captured locals must be effectively final. After erro is set, a later success
        // falls into the else branch and does nothing, and later chain steps are never started, so
        // response sees only the first failure.
        final boolean[] erro = {false};

        // First link of the chain: categorias de produto, then produtos, then locais de impressão,
        // then produto-local de impressão. Each step starts only from the previous step's success
        // callback. The localVo field and a null PDV diário are passed here, so the cardápio comes
        // from the pdvDiarioVo field.
        sincronizarCategoriaProduto(c, vo,localVo, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    // Produtos are fetched only after the categorias have been saved locally, and
                    // the same pdvDiarioVo field supplies cardápio and local.
                    sincronizarProduto(c, vo, pdvDiarioVo, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo()) && !erro[0]) {
                                contador[0]++;

                                sincronizarLocalImpressora(c, vo, pdvDiarioVo, new InfoResponse() {
                                    @Override
                                    public void processFinish(Info info) {
                                        if ("success".equals(info.getTipo()) && !erro[0]) {
                                            contador[0]++;
                                            // Last link of the chain. It starts only after locais
                                            // de impressão have been saved.
                                            sincronizarProdutoLocalImpressora(c, vo, pdvDiarioVo, new InfoResponse() {
                                                @Override
                                                public void processFinish(Info info) {
                                                    if ("success".equals(info.getTipo()) && !erro[0]) {
                                                        contador[0]++;
                                                        // Only this last link compares the counter with 12.
                                                        // The earlier links cannot be the twelfth success
                                                        // because this link is still pending while they
                                                        // report.
                                                        if (contador[0] == 12) {
                                                            response.processFinish(info);
                                                        }
                                                    } else {
                                                        if (!erro[0]) {
                                                            erro[0] = true;
                                                            response.processFinish(info);
                                                        }
                                                    }
                                                }
                                            });
                                        } else {
                                            if (!erro[0]) {
                                                erro[0] = true;
                                                response.processFinish(info);
                                            }
                                        }
                                    }
                                });
                            } else {
                                if (!erro[0]) {
                                    erro[0] = true;
                                    response.processFinish(info);
                                }
                            }
                        }
                    });
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });
        // The remaining top-level calls start at once without waiting for the chain above, so
        // their callbacks may arrive in any order relative to it and to each other.
        sincronizarBandeiraSitef(c, vo, pdvDiarioVo, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    // Example: if eleven operations have already reported success and this
                    // callback arrives last, contador goes from 11 to 12 and this Info is the
                    // success delivered to response.
                    if (contador[0] == 12) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }

            }
        });
        sincronizarLocalObservacao(c, vo, pdvDiarioVo, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 12) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        // Grupos de acompanhamento count as one of the twelve. Only after the grupos are saved do
        // they start the product complements, which count as another.
        sincronizarComplementosGrupos(c, vo, pdvDiarioVo, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 12) {
                        response.processFinish(info);
                    }
                    // Product complements are requested only after the grupos have been saved, and
                    // a failure here is reported through the same shared erro flag.
                    sincronizarComplementosProdutos(c, vo, pdvDiarioVo, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo()) && !erro[0]) {
                                contador[0]++;
                                if (contador[0] == 12) {
                                    response.processFinish(info);
                                }
                            } else {
                                if (!erro[0]) {
                                    erro[0] = true;
                                    response.processFinish(info);
                                }
                            }
                        }
                    });
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }

            }
        });
        // Additional complements are independent of the grupos chain and start right away.
        sincronizarComplementosProdutosAdicional(c, vo, pdvDiarioVo, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 12) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        // Categorias de lançamento financeiro start right away. Their filter takes the logged-in
        // user from AuthGestaoY rather than vo.
        sincronizarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(c, vo, pdvDiarioVo, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 12) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });
        // Categorias de lançamento: this method fetches the bandeiras again before listing the
        // categorias, so it makes its own remote bandeira call alongside sincronizarBandeiraSitef.
        sincronizarCategoriaLancamento(c, vo, pdvDiarioVo, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 12) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });
        // Transportadores. Their callback depends on how the per-item saves report back; see
        // sincronizarTransportador.
        sincronizarTransportador(c, vo, pdvDiarioVo, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 12) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });
    }

    /**
     * Removes the local categorias de produto and then the produtos, strictly in that order. A
     * failure on the first removal is forwarded and the second is never started. On success, the
     * Info forwarded is the one from the product removal.
     */
    public void limparListasProdutos(final Context c, final InfoResponse response) {
        final boolean[] erro = {false};

        // The erro flag also guards against a removal reporting twice: once it is set, later
        // callbacks here send nothing.
        repositorioCategoriaProdutoOrmLite.removerListaCategoriaProdutoParaVenda(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    repositorioProdutoOrmLite.removerListaProdutoVenda(c, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo()) && !erro[0]) {
                                response.processFinish(info);
                            } else {
                                if (!erro[0]) {
                                    erro[0] = true;
                                    response.processFinish(info);
                                }
                            }
                        }
                    });
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });
    }

    /**
     * Starts eleven local removals at once and joins them the same way iniciaSinc does. The first
     * failure is forwarded and sets erro, after which every other callback, success or failure,
     * sends nothing further.
     */
    @Override
    public void limparListas(final Context c, final InfoResponse response) {
        logger.d("limparListas");
        // O retorno de sucesso só é entregue quando as 11 remoções terminam
        final int[] contador = {0};
        final boolean[] erro = {false};

        // The removals do not depend on one another, and the counter does not care which of them
        // reports first.
        repositorioCategoriaProdutoOrmLite.removerListaCategoriaProdutoParaVenda(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });
        repositorioCodigoBandeiraOrmLite.removerLista(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });
        repositorioCategoriaLancamentoOrmLite.removerListaCategoriaLancamento(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });
        repositorioProdutoOrmLite.removerListaProdutoVenda(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        localImpressoraOrmLite.removerListaLocalImpressora(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        localObservacaoOrmLite.removerListaLocalObservacao(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        customizavelOrmLite.removerListaProdutoComplemento(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        produtoLocalImpressoraOrmLite.removerListaProdutoLocalImpressora(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        categoriaLancamentoFinanceiroOrmLite.removerListaCategoriaLancamentoFinanceiro(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        produtoAcompanhamentoGrupoOrmLite.removerListaProdutoAcompanhamentoGrupo(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        transportadorOrmLite.removerListaTransportador(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && !erro[0]) {
                    contador[0]++;
                    if (contador[0] == 11) {
                        response.processFinish(info);
                    }
                } else {
                    if (!erro[0]) {
                        erro[0] = true;
                        response.processFinish(info);
                    }
                }
            }
        });

        // Called right after the removals are started, outside every callback. It therefore runs
        // whether or not the removals succeed and is not held back until they report.
        OfflineUtil.enviarVendaOffline(c);
    }

    /**
     * Rebuilds the local schema by running the OrmLite helper's upgrade path. sincronizar relies
     * on this before refetching everything.
     */
    @Override
    public void dropTables(Context c, InfoResponse response){
        logger.d("dropTables");
        // OpenHelperManager returns the OrmLite DatabaseHelper for this context, and the writable
        // database is opened from it.
        DatabaseHelper databaseHelper = OpenHelperManager.getHelper(c, DatabaseHelper.class);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // onUpgrade is invoked directly with old version 1 and new version 2. The rebuild logic in
        // DatabaseHelper therefore runs whatever schema version the database actually records.
        databaseHelper.onUpgrade(db, 1, 2);
    }

    /**
     * Fetches the bandeira codes and stores them locally. The remote listing returns categorias de
     * lançamento, each of which may carry a CodigoBandeiraSitefVo.
     */
    public void sincronizarBandeiraSitef(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarBandeiraSitef");
        FiltroCodigoBandeiraSitef filtro = new FiltroCodigoBandeiraSitef();
        filtro.setUsuario(vo);
        filtro.setPdvDiario(pdvDiarioVo);
        repositorioCodigoBandeiraRetrofit.listar(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // The listing is read as categorias de lançamento, and the bandeira objects
                    // are taken out of them in the loop below.
                    List<CategoriaLancamentoVo> list = (List<CategoriaLancamentoVo>) info.getObjeto();
                    List<CodigoBandeiraSitefVo> bandeiraSitefVos = new ArrayList<>();
                    for (CategoriaLancamentoVo categoriaLancamentoVo : list) {
                        // Null entries and categorias without a bandeira are skipped. Example:
                        // three categorias, one of them with no bandeira, yield two bandeiras to
                        // save.
                        if (categoriaLancamentoVo != null && categoriaLancamentoVo.getCodigoBandeiraSitef() != null) {
                            CodigoBandeiraSitefVo bandeiraSitefVo = categoriaLancamentoVo.getCodigoBandeiraSitef();
                            // Copies the server id of each bandeira into bandeiraRealId on the
                            // same object before it is saved locally, so that value travels with
                            // the saved record.
                            bandeiraSitefVo.setBandeiraRealId(categoriaLancamentoVo.getCodigoBandeiraSitef().getId());

                            bandeiraSitefVos.add(bandeiraSitefVo);
                        }
                    }
                    // With no bandeiras found, the successful listing Info itself is forwarded and
                    // the local table is left unchanged. Otherwise the Info from the save is
                    // forwarded.
                    if (bandeiraSitefVos.size() > 0) {
                        repositorioCodigoBandeiraOrmLite.salvarLista(c, bandeiraSitefVos, new InfoResponse() {
                            @Override
                            public void processFinish(Info info) {
                                response.processFinish(info);
                            }
                        });
                    } else {
                        response.processFinish(info);
                    }
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes categorias de lançamento that are formas de pagamento. The remote bandeira listing
     * is checked first, but only for success: a failure there is forwarded and the categorias are
     * never fetched.
     */
    public void sincronizarCategoriaLancamento(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarCategoriaLancamento");
        final FiltroCategoriaLancamento filtro = new FiltroCategoriaLancamento();
        filtro.setUsuario(vo);
        filtro.setPdvDiario(pdvDiarioVo);

        FiltroCodigoBandeiraSitef filtroCodigoBandeiraSitef = new FiltroCodigoBandeiraSitef();
        filtroCodigoBandeiraSitef.setUsuario(vo);
        filtroCodigoBandeiraSitef.setPdvDiario(pdvDiarioVo);
        repositorioCodigoBandeiraRetrofit.listar(c, filtroCodigoBandeiraSitef, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // Uses the filter built above with user and PDV diário. Once the listing
                    // succeeds, the list is saved locally and the save's Info goes to response
                    // whatever its tipo.
                    repositorioCategoriaLancamentoRetrofit.listarCategoriaLctoIsFormaPgto(c, filtro, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                List<CategoriaLancamentoVo> list = (List<CategoriaLancamentoVo>) info.getObjeto();
                                repositorioCategoriaLancamentoOrmLite.salvarListaCategoriaLancamento(c, list, new InfoResponse() {
                                    @Override
                                    public void processFinish(Info info) {
                                        response.processFinish(info);
                                    }
                                });
                            } else {
                                response.processFinish(info);
                            }
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the categorias de produto for sale. The cardápio comes from the pdvDiarioVo field
     * when it is set and from the parameter otherwise. With both null, the filter has no cardápio.
     * iniciaSinc passes null as the parameter, so there the field always decides.
     */
    public void sincronizarCategoriaProduto(final Context c, UsuarioVo vo, LocalVo localVo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarCategoriaProduto");
        FiltroCategoriaProduto filtro = new FiltroCategoriaProduto();
        filtro.setUsuario(vo);
        if (this.pdvDiarioVo != null) {
            filtro.setCardapio(this.pdvDiarioVo.getCardapio());
        }else if(pdvDiarioVo != null){
            filtro.setCardapio(pdvDiarioVo.getCardapio());
        }
        // The local comes only from the parameter. iniciaSinc passes the localVo field, which
        // sincronizar took from the PDV.
        filtro.setLocal(localVo);
        repositorioCategoriaProdutoRetrofit.listarCategoriaProdutoParaVenda(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // The remote result is passed on as an untyped list. The Info from the local
                    // save, success or not, is what the caller receives.
                    List list = (List) info.getObjeto();
                    repositorioCategoriaProdutoOrmLite.salvarListaCategoriaProdutoParaVenda(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the products for sale, filtered by user, PDV diário, cardápio and PDV local.
     * pdvDiarioVo and its PDV are dereferenced before any request, so both must be non-null.
     */
    public void sincronizarProduto(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarProduto");
        FiltroProduto filtro = new FiltroProduto();
        filtro.setUsuario(vo);
        filtro.setPdvDiario(pdvDiarioVo);
        filtro.setCardapio(pdvDiarioVo.getCardapio());
        filtro.setLocal(pdvDiarioVo.getPdv().getLocal());

        repositorioProdutoRetrofit.listarProdutoVenda(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List list = (List) info.getObjeto();
                    repositorioProdutoOrmLite.salvarListaProdutoVenda(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            // Records the time of this product refresh as milliseconds since the
                            // epoch in a string. It is written after the local save reports,
                            // whatever that save's tipo, and before response is called.
                            SharedResources.setObject(c, SharedResources.Keys.DATA_ULTIMA_ATUALIZACAO_PRODUTOS,
                                    String.valueOf(new Date().getTime()));
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes locais de impressão for the PDV's local. This filter uses setUsuarioVo and
     * setLocalVo rather than the setUsuario and setLocal of the other filters.
     */
    public void sincronizarLocalImpressora(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarLocalImpressora");
        FiltroLocalImpressora filtro = new FiltroLocalImpressora();
        filtro.setUsuarioVo(vo);
        filtro.setLocalVo(pdvDiarioVo.getPdv().getLocal());
        localImpressoraRetrofit.listarLocalImpressora(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List list = (List) info.getObjeto();
                    // The whole remote list is handed to the local save in one call, and its Info
                    // is forwarded.
                    localImpressoraOrmLite.salvarLocalImpressora(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the observações for the PDV's local, with the same list-then-save flow as locais
     * de impressão. pdvDiarioVo must carry a PDV.
     */
    public void sincronizarLocalObservacao(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarLocalObservacao");
        FiltroLocalObservacao filtro = new FiltroLocalObservacao();
        filtro.setUsuarioVo(vo);
        filtro.setLocalVo(pdvDiarioVo.getPdv().getLocal());
        localObservacaoRetrofit.listarLocalObservacao(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List list = (List) info.getObjeto();
                    localObservacaoOrmLite.salvarLocalObservacao(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the grupos de acompanhamento for the user's empresa. No local is set on this
     * filter, and vo must be non-null because getEmpresa is called on it.
     */
    public void sincronizarComplementosGrupos(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarcustomizavelGrupoOrmLite");
        FiltroProdutoAcompanhamentoGrupo filtro = new FiltroProdutoAcompanhamentoGrupo();
        filtro.setUsuario(vo);
        filtro.setEmpresa(vo.getEmpresa());
        produtoAcompanhamentoGrupoRetrofit.listarProdutoAcompanhamentoGrupo(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List list = (List) info.getObjeto();
                    produtoAcompanhamentoGrupoOrmLite.salvarProdutoAcompanhamentoGrupo(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the product complements for the PDV's local and user. iniciaSinc starts it only
     * after the grupos have been saved.
     */
    public void sincronizarComplementosProdutos(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarcustomizavelOrmLite");

        FiltroProdutoComplemento filtro = new FiltroProdutoComplemento();
        filtro.setUsuario(vo);
        filtro.setLocal(pdvDiarioVo.getPdv().getLocal());
        customizavelRetrofit.listarComplementosProdutos(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List list = (List) info.getObjeto();

                    customizavelOrmLite.salvarProdutoComplemento(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the additional product complements. The filter carries only the user, so
     * pdvDiarioVo is not read here.
     */
    public void sincronizarComplementosProdutosAdicional(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarcustomizavelOrmLite");

        FiltroProdutoComplemento filtro = new FiltroProdutoComplemento();
        filtro.setUsuario(vo);
        customizavelRetrofit.listarProdutoComplementoAdicional(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List list = (List) info.getObjeto();

                    customizavelOrmLite.salvarProdutoComplementoAdicional(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the links between products and locais de impressão for the PDV's local. In
     * iniciaSinc it is the final step after products and locais de impressão.
     */
    public void sincronizarProdutoLocalImpressora(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarProdutoLocalImpressora");
        FiltroProdutoLocalImpressora filtro = new FiltroProdutoLocalImpressora();
        filtro.setUsuario(vo);
        filtro.setLocal(pdvDiarioVo.getPdv().getLocal());
        produtoLocalImpressoraRetrofit.listarProdutoLocalImpressora(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List list = (List) info.getObjeto();
                    produtoLocalImpressoraOrmLite.salvarProdutoLocalImpressora(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the transportadores for the PDV's local. Unlike the other methods, it saves them
     * one at a time, and the filter carries no user.
     */
    public void sincronizarTransportador(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarTransportador");
        FiltroTransportador filtro = new FiltroTransportador();
        filtro.setLocal(pdvDiarioVo.getPdv().getLocal());
        transportadorRetrofit.listarTransportador(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List<TransportadorVo> list = (List<TransportadorVo>) info.getObjeto();
                    // A null or empty list forwards the successful listing Info without any local
                    // save.
                    if (!Util.isEmptyOrNull(list)) {
                        // Holds the Info from the most recent save callback. Each save overwrites
                        // it, so after the loop it holds the last result reported, not necessarily
                        // a failure.
                        final Info[] infoRet = {null};
                        for (TransportadorVo vo : list) {
                            transportadorOrmLite.salvarTransportador(c, vo, new InfoResponse() {
                                @Override
                                public void processFinish(Info info) {
                                    infoRet[0] = info;
                                }
                            });
                        }
                        // Response is called here only when at least one save callback has already
                        // run by the time the loop ends. The Info forwarded is the last one
                        // recorded.
                        if (infoRet[0] != null) {
                            response.processFinish(infoRet[0]);
                        }
                    } else {
                        response.processFinish(info);
                    }
                } else {
                    response.processFinish(info);
                }
            }
        });
    }

    /**
     * Refreshes the categorias de lançamento financeiro flagged for the PDV. The user comes from
     * AuthGestaoY.getUsuarioLogado, so the vo and pdvDiarioVo parameters are not read.
     */
    public void sincronizarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(final Context c, UsuarioVo vo, PdvDiarioVo pdvDiarioVo, final InfoResponse response) {
        logger.d("sincronizarProdutoLocalImpressora");
        FiltroCategoriaLancamentoFinanceiro filtro = new FiltroCategoriaLancamentoFinanceiro();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(c));
        categoriaLancamentoFinanceiroRetrofit.listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(c, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List list = (List) info.getObjeto();
                    // The whole list is saved in one call, and that save's Info goes to response.
                    categoriaLancamentoFinanceiroOrmLite.salvarCategoriaLancamentoFinanceiro(c, list, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            response.processFinish(info);
                        }
                    });
                } else {
                    response.processFinish(info);
                }
            }
        });
    }
}
